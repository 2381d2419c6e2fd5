/*
 * Inflates a label and an EditText into this RelativeLayout and sets them up from XML attributes.
 * When the caller passes no defaults, the values come from LoginOptionLayoutCommonStyle. The typed
 * text is read back through content.
 */
package com.calvemex.libaccount.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvemex.libaccount.R

/**
 * 登录信息输入框
 */
class CommonLoginLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.LoginOptionLayoutCommonStyle
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    val etText: EditText
    val etName: TextView

    init {
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_login_option_item, this, true)
        etText = findViewById(R.id.etText)
        etName = findViewById(R.id.etName)
        setBackgroundResource(R.drawable.login_round_bg)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonLoginLayout, defStyleAttr, defStyleRes)
        val titleName = array.getString(R.styleable.CommonLoginLayout_titleName)
        val content = array.getString(R.styleable.CommonLoginLayout_et_content)
        val hint = array.getString(R.styleable.CommonLoginLayout_et_hit)
        // For both inputType and et_length, -1 means the attribute was not set.
        val inputType = array.getInt(R.styleable.CommonLoginLayout_android_inputType, -1)
        val maxLength = array.getInt(R.styleable.CommonLoginLayout_et_length, -1)
        array.recycle()

        // GONE rather than INVISIBLE, so a missing title takes no space.
        if (titleName == null) {
            etName.visibility = GONE
        } else {
            etName.text = titleName
            etName.visibility = VISIBLE
        }

        if (content != null)
            etText.setText(content)

        if (hint != null)
            etText.hint = hint

        // A length of 0 passes this check and blocks all input; the single LengthFilter replaces
        // any filters already set.
        if (maxLength > -1) {
            etText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
        }

        if (inputType > -1) {
            etText.inputType = inputType
        }
    }
    val content: String
        get() = etText.text.toString()
}
