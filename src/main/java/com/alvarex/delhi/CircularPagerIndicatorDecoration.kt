package com.alvarex.delhi

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per page under a horizontal slider that pages with PagerSnapHelper. The dot of the
 * page that covers the middle of the list is drawn in the active colour, the others faded.
 */
class CircularPagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val dotRadius = 3 * density
    private val dotSpacing = 10 * density
    private val activeColor = 0xFFFFFFFF.toInt()
    private val inactiveColor = 0x66FFFFFF

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Room under every page for the row of dots.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }

        val rowWidth = dotRadius * 2 * itemCount + dotSpacing * (itemCount - 1)
        val startX = (parent.width - rowWidth) / 2f + dotRadius
        val centerY = parent.height - indicatorHeight / 2f

        paint.color = inactiveColor
        for (i in 0 until itemCount) {
            c.drawCircle(startX + i * (dotRadius * 2 + dotSpacing), centerY, dotRadius, paint)
        }

        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION) {
            return
        }
        // While a page slides out, the next one becomes active once it covers the middle.
        val firstView = layoutManager.findViewByPosition(firstVisible)
        var activePosition = firstVisible
        if (firstView != null && firstView.right < parent.width / 2) {
            activePosition = firstVisible + 1
        }
        activePosition = activePosition.coerceAtMost(itemCount - 1)

        paint.color = activeColor
        c.drawCircle(startX + activePosition * (dotRadius * 2 + dotSpacing), centerY, dotRadius, paint)
    }
}
