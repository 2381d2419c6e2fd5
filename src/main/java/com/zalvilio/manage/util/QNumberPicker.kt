package com.zalvilio.manage.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

/**
 * The time pickers of the alarm and time dialogs: a NumberPicker whose number text is larger and
 * dark, and which does not pop up the keyboard when a value is tapped.
 */
class QNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NumberPicker(context, attrs, defStyleAttr) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * The formatter of the shown values (NumberPicker only has a setter for it).
     */
    @set:JvmName("setShownFormatter")
    var formatter: NumberPicker.Formatter? = null
        set(value) {
            field = value
            setFormatter(value)
        }

    override fun addView(child: View?) {
        super.addView(child)
        style(child)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        style(child)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        style(child)
    }

    private fun style(child: View?) {
        if (child is EditText) {
            child.setTextColor(Color.parseColor("#333333"))
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }
}
