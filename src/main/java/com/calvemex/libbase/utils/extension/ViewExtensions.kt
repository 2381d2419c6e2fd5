package com.calvemex.libbase.utils.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvemex.libbase.utils.ui.getDp

/**
 * Sets the given margins (pixels) of a view whose layout params have margins; a null side keeps
 * its value.
 */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

private const val DIVIDER_COLOR = 0xFFEEEEEE.toInt()

/**
 * Draws a light gray line of [heightDp] dp under every row but the last.
 */
fun RecyclerView.setDivider(heightDp: Int) {
    val height = getDp(heightDp)
    val paint = Paint().apply { color = DIVIDER_COLOR }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            if (position != RecyclerView.NO_POSITION && position < count - 1) {
                outRect.set(0, 0, 0, height)
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val count = parent.adapter?.itemCount ?: 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
                val top = child.bottom.toFloat()
                c.drawRect(
                    parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + height, paint
                )
            }
        }
    })
}

/**
 * Links the tabs to the pages of [viewPager]: one tab per page, titled from [titles] by position.
 */
fun TabLayout.setupWithViewPager2(viewPager: ViewPager2, titles: List<String>) {
    TabLayoutMediator(this, viewPager) { tab, position ->
        tab.text = titles.getOrNull(position)
    }.attach()
}

/** A formatted string of the row's context. */
fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    itemView.context.getString(resId, *formatArgs)
