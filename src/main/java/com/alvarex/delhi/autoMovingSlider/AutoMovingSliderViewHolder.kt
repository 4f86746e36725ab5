/*
 * Binds one SliderMovingItem to a row: Glide loads its drawable into the slider image, and the
 * title goes into the text view.
 */
package com.alvarex.delhi.autoMovingSlider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alvarex.delhi.R

class AutoMovingSliderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun loadMovingSliderData(data: SliderMovingItem) {
        this.loadImage(data.imageResId)
        (itemView.findViewById(R.id.tv_moving_rv_title) as TextView?)?.text = data.imageViewTitle
    }

    private fun loadImage(imageResId: Int)
    {
        Glide.with(itemView.context).load(imageResId).into(itemView.findViewById<ImageView>(R.id.iv_moving_rv_slider))
    }
}
