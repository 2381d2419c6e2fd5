package com.calvemex.libbase.extensions

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Minimum time between two taps that [setTapListener] passes on, in milliseconds. */
private const val TAP_INTERVAL = 500L

/**
 * A click listener that ignores a second tap coming within half a second of the last one, so a
 * double tap does not run the action twice.
 */
fun View.setTapListener(action: (View) -> Unit) {
    var lastTap = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastTap >= TAP_INTERVAL) {
            lastTap = now
            action(view)
        }
    }
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/** VISIBLE when [visible], else GONE. */
fun View.beVisibleIf(visible: Boolean) = if (visible) beVisible() else beGone()

/** Calls [onSelected] with the position of each page the pager settles on. */
fun ViewPager.change(onSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onSelected(position)
        }
    })
}
