/*
 * A centered XPopup dialog with a title, a text line, an input field and confirm and cancel
 * buttons. Callers set the public fields before it is shown, and onCreate copies them into the
 * views and attaches the click handlers. Confirm passes the trimmed input to clickListener and
 * then dismisses. Cancel runs cancelClickListener and then dismisses. The companion show() fills
 * in the title, content, button text and listeners, then hands the dialog to XPopup.
 */
package com.calvemex.libcommon.dialog

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.calvemex.libcommon.R

class CommonTwoSelectionInputDialog : CenterPopupView {
    var tv_title: TextView? = null
    var etContent: EditText? = null
    var tvContent: TextView? = null
    var sure: Button? = null
    var cancel: Button? = null
    var etHint = ""
    var title: String = ""
    var contentText: String = ""
    /**
     * Nullable in type, but onCreate unwraps it with !!, so it must not be null by the time the
     * dialog is created.
     */
    var contentGravity: Int? = Gravity.CENTER
    var sureTitle: String? = null
    var cancelTitle: String = ""
    var bgResourse: Int? = null
    var clickListener: ((String) -> Unit)? = null
    var cancelClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, bgResourse: Int) : this(context) {
        this.bgResourse = bgResourse
    }

    override fun getImplLayoutId() = R.layout.dialog_common_two_selection_input

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        sure = findViewById(R.id.sure)
        etContent = findViewById(R.id.et_content)
        tvContent = findViewById(R.id.tv_content)
        cancel = findViewById(R.id.cancel)

        tv_title?.text = title
        tvContent?.text = contentText
        tvContent?.gravity = contentGravity!!
        // A null sureTitle falls back to the R.string.sure resource text.
        sure?.text = sureTitle ?: resources.getString(R.string.sure)
        etContent?.hint = etHint

        // An empty cancelTitle leaves whatever text the layout gives the cancel button.
        if (!cancelTitle.isNullOrEmpty()) {
            cancel?.text = cancelTitle
        }

        cancel?.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }
        sure?.setOnClickListener {
            // If et_content is not found, the listener is skipped but the dialog is still
            // dismissed.
            etContent?.let { et ->
                clickListener?.invoke(et.text.toString().trim())
            }
            dismiss()
        }

        // Only the confirm button gets this background; it is set by the two-argument constructor.
        bgResourse?.let {
            sure?.setBackgroundResource(it)
        }
    }

    /**
     * The button views are only looked up in onCreate, so calling this earlier finds sure null and
     * does nothing.
     */
    fun setOKBtnText(txt:String){
        sure?.text = txt
    }

    companion object {
        fun show(
            context: Context,
            title: String,
            content: String,
            sureTitle:String? = null,
            listener: ((String) -> Unit)? = null,
            cancelListener: (() -> Unit)? = null
        ) {
            val dialog = CommonTwoSelectionInputDialog(context)
            dialog.title = title
            dialog.clickListener = listener
            dialog.cancelClickListener = cancelListener
            dialog.contentText = content
            // etHint, contentGravity, cancelTitle and bgResourse keep their defaults on this path.
            dialog.sureTitle = sureTitle
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
        }
    }
}
