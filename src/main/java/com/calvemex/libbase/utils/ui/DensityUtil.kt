/*
 * Converts between dp/sp and pixels through extension properties that all use the system display
 * metrics read once when this file's top-level values are first initialised. Forward conversions
 * use TypedValue.applyDimension; reverse conversions divide by density or scaledDensity and
 * truncate toward zero.
 */
package com.calvemex.libbase.utils.ui

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Read once, so screenWidth and screenHeight keep the values from that moment even if the display
 * configuration changes later.
 */
private val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
val screenWidth = metrics.widthPixels
val screenHeight = metrics.heightPixels

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        metrics
    )

/**
 * The float result is truncated, e.g. 3 dp at density 2.75 gives 8.25 and returns 8.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        metrics
    ).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        metrics
    )

val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        metrics
    ).toInt()

/**
 * Divides by density and truncates, e.g. 100 px at density 2.5 gives 40.
 */
val Number.px2dp: Int
    get() = (this.toFloat() / metrics.density).toInt()

val Number.px2sp: Int
    get() = (this.toFloat() / metrics.scaledDensity).toInt()

/**
 * Returns the receiver unchanged, with no conversion.
 */
val Number.px: Number get() = this
