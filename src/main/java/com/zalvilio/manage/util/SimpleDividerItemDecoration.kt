/*
 * Both methods decide from the row's adapter position, with the same rule: no line for rows
 * without a position or for the adapter's last row. getItemOffsets reserves a gap of height px
 * under every other row, and onDraw paints a full-width line (inside the list's horizontal
 * padding) under each visible one. Changing the rule in only one method leaves either an empty gap
 * or a line drawn over a row.
 */
package com.zalvilio.manage.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin grey line between the rows of a vertical list (none after the last row), indented by the
 * list's horizontal padding.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Half a density-independent pixel, converted to px, truncated, and kept at least 1. Density 3
     * gives 1.5, which truncates to 1. Density 1 gives 0, which is raised to 1.
     */
    private val height = Math.max(1, (0.5f * context.resources.displayMetrics.density).toInt())
    private val paint = Paint().apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so no row gets an offset.
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Rows being removed (NO_POSITION) and the last row are skipped, matching
            // getItemOffsets.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = (child.bottom + params.bottomMargin).toFloat()
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
