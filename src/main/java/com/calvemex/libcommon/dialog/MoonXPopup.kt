package com.calvemex.libcommon.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.calvemex.libcommon.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * The app's additions to XPopup's builder.
 */
object MoonXPopup {

    class Builder(context: Context) : XPopup.Builder(context) {

        /**
         * A popup asking for one value: [title], [content] (a hint above the field), the field
         * pre-filled with [inputContent] and hinting [hint]. Confirm passes the trimmed text to
         * [listener] (only when it is not empty); cancel just closes.
         */
        fun asInputConfirm(
            title: CharSequence?,
            content: CharSequence?,
            inputContent: CharSequence?,
            hint: CharSequence?,
            listener: (String) -> Unit
        ): BasePopupView = asCustom(InputConfirmPopupView(context, title, content, inputContent, hint, listener))
    }

    private class InputConfirmPopupView(
        context: Context,
        private val title: CharSequence?,
        private val content: CharSequence?,
        private val inputContent: CharSequence?,
        private val hint: CharSequence?,
        private val listener: (String) -> Unit
    ) : CenterPopupView(context) {

        override fun getImplLayoutId(): Int = R.layout.dialog_common_two_section_input

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tv_title)?.text = title
            findViewById<TextView>(R.id.tv_content)?.text = content
            val input: EditText? = findViewById(R.id.et_content)
            input?.setText(inputContent)
            input?.hint = hint
            input?.let { it.setSelection(it.text.length) }
            findViewById<Button>(R.id.cancel)?.setOnClickListener { dismiss() }
            findViewById<Button>(R.id.sure)?.setOnClickListener {
                val text = input?.text?.toString()?.trim().orEmpty()
                if (text.isNotEmpty()) {
                    listener(text)
                }
                dismiss()
            }
        }
    }
}
