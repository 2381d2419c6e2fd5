/*
 * A row view that inflates its own layout into itself and exposes the title and setting TextViews
 * for callers to fill. Its style attributes are obtained and then recycled without being read.
 */
package com.zalvilio.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.yinling.R

class TextViewWithSettingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    var title: TextView
    var tvSet: TextView

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_textview_with_setting_button
                , this, true
        )
        // The title id comes from the com.calvemex.widget resources, so the inflated layout must
        // contain a view with that id, or this lookup fails.
        title = findViewById(com.calvemex.widget.R.id.tv_title)
        tvSet = findViewById(R.id.tv_set)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithSettingButton
            , defStyleAttr, defStyleRes)
        typedArray.recycle()
    }
}
