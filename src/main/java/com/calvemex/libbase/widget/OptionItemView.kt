package com.calvemex.libbase.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.calvemex.libbase.R
import com.calvemex.libbase.utils.ui.getDp

/**
 * A settings row on a white card: TransparentOptionItemView's row (its layout and OptionItemView
 * attributes), whose oiv_location (single, start, middle, end) also rounds the card's corners for
 * a single row or the first and last row of a group.
 */
class OptionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TransparentOptionItemView(context, attrs, defStyleAttr) {

    override fun setLocationWithType(type: Int) {
        super.setLocationWithType(type)
        val r = getDp(10f)
        val radii = FloatArray(8)
        when (type) {
            0 -> radii.fill(r) // single
            1 -> radii.fill(r, 0, 4) // start
            3 -> radii.fill(r, 4) // end
        }
        findViewById<View>(R.id.root).background = GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            cornerRadii = radii
        }
    }
}
