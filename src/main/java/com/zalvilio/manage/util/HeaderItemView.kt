/*
 * A RelativeLayout that inflates layout_header_item into itself and fills its icon and title from
 * the HeaderItemView styled attributes, so both can be set in XML. The JvmOverloads constructors
 * allow creation from code or from inflation, and LoginOptionLayoutCommonStyle supplies the
 * default values.
 */
package com.zalvilio.manage.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selravia.yinling.R

class HeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.LoginOptionLayoutCommonStyle
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    val icon: ImageView
    val title: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_header_item, this, true)

        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderItemView,
            defStyleAttr,
            defStyleRes
        )

        // index 0: title text
        a.getString(0)?.let {
            title.text = it
        }

        // index 1: icon drawable
        a.getDrawable(1)?.let {
            icon.setImageDrawable(it)
        }

        // recycle returns the TypedArray to the shared pool, so it must come after the last read
        // from a.
        a.recycle()
    }
}
