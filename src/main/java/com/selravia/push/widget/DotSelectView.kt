/*
 * Shows a row of dot images as a page indicator, and marks the current dot through the view's
 * selected state. The dot drawable comes from the first DotSelectView styleable attribute.
 * setDotNumber rebuilds every dot and resets the selection to the first one. setSelectedIndex
 * moves the selection from the old dot to the new one.
 */
package com.selravia.push.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvemex.libbase.utils.ui.getDp
import com.selravia.yinling.R

class DotSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val mContext: Context = context
    private var mDotNumber = 1
    private var mIndex = 0
    private var mDotImageView = arrayListOf<ImageView>()
    private var dot_src = R.drawable.dot_selector

    init {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DotSelectView,
                0, 0).apply {
            // Attribute index 0 is the dot drawable, and dot_selector is used when it is absent.
            dot_src = getResourceId(0, R.drawable.dot_selector)
            recycle()
        }

        // This runs while mDotNumber is still 1, so one dot exists until setDotNumber is called.
        init()
    }
    private fun init() {
        mIndex = 0
        // A count of zero or less leaves the row empty but still resets mIndex to 0.
        if (mDotNumber > 0) {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            lp.setMargins(getDp(7), 0, getDp(7), 0)
            for (i in 0 until mDotNumber) {
                val image = ImageView(mContext)
                image.setImageResource(dot_src)
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.adjustViewBounds = true
                addView(image, i, lp)
                mDotImageView.add(image)
            }
            // The first dot always starts selected after a rebuild.
            mDotImageView[mIndex].isSelected = true
        }
    }

    fun setDotNumber(num: Int) {
        mDotNumber = num
        // The old children and the list are cleared first; otherwise the rebuilt dots would be
        // added after the old ones.
        removeAllViews()
        mDotImageView.clear()
        init()
        invalidate()
    }

    fun setSelectedIndex(index: Int) {
        // An index outside the range is ignored, and with no dots every index is ignored.
        if (index in 0 until mDotNumber) {
            mDotImageView[mIndex].isSelected = false
            mDotImageView[index].isSelected = true
            mIndex = index
        }
    }
}
