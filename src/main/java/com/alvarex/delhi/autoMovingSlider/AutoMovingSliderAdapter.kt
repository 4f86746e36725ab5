/*
 * Feeds a RecyclerView from a list of SliderMovingItem. Each row inflates
 * spin_the_wheel_moving_row_item, and its view holder shows the item's image and title.
 */
package com.alvarex.delhi.autoMovingSlider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvarex.delhi.R

import java.util.ArrayList

class AutoMovingSliderAdapter(val context: Context,
                              val arrayListOfMovingSlider: ArrayList<SliderMovingItem>):RecyclerView.Adapter<AutoMovingSliderViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoMovingSliderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spin_the_wheel_moving_row_item, parent, false)
        return AutoMovingSliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: AutoMovingSliderViewHolder, position: Int)
    {
        // RecyclerView passes positions below getItemCount, so the position indexes the list
        // directly.
        holder.loadMovingSliderData(arrayListOfMovingSlider[position])
    }

    override fun getItemCount(): Int
    {
        return this.arrayListOfMovingSlider.size
    }
}
