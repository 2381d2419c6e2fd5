package com.calvemex.libbase.utils.ui

import android.content.res.Resources
import android.util.TypedValue

/** [value] dp in pixels, truncated toward zero. */
fun getDp(value: Int): Int = getDp(value.toFloat()).toInt()

/** [value] dp in pixels. */
fun getDp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

/** This many dp in pixels, truncated toward zero. */
@JvmName("dpToPixels")
fun Int.getDp(): Int = getDp(this)
