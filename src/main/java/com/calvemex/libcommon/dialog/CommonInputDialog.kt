/*
 * A centered XPopup dialog with a title, a content text, an input field and cancel and confirm
 * buttons. Callers set the public fields first, and onCreate copies them into the views and wires
 * the buttons, so later field changes don't reach the views. Confirm passes the trimmed input to
 * clickListener and cancel runs cancelClickListener, and both then dismiss.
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

class CommonInputDialog(context: Context) : CenterPopupView(context) {


    var sureTitle: String? = null
    var etContent: EditText? = null
    var etHint: String = ""
    var tvContent: TextView? = null
    var contentText: String = ""
    /**
     * Must be non-null when onCreate runs, because it is force-unwrapped there.
     */
    var contentGravity: Int? = Gravity.CENTER
    var clickListener: ((str:String) -> Unit)? = null  //点击确定
    /**
     * Left empty, the cancel button keeps the text from the layout.
     */
    var cancelTitle: String = ""
    var cancelClickListener: (() -> Unit)? = null  //点击取消
    var title: String = ""                        //标题

    var tv_title: TextView? = null
    var cancel: Button? = null                     //取消按钮

    var sure: Button? = null                       //确认按钮

    /**
     * Optional background for the confirm button only, set through the secondary constructor.
     */
    var bgResourse: Int? = null

    constructor(context: Context, bgRes:Int) : this(context){
        bgResourse = bgRes
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_two_section_input
    }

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
        // A null sureTitle falls back to the string resource R.string.sure.
        sure?.text = sureTitle ?: resources.getString(R.string.sure)
        etContent?.hint = etHint
        if (cancelTitle.isNotEmpty()) {
            cancel?.text = cancelTitle
        }

        cancel?.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }
        sure?.setOnClickListener {
            // If the input view is missing, the listener is skipped but the dialog still
            // dismisses.
            etContent?.let { et ->
                clickListener?.invoke(et.text.toString().trim())
            }
            dismiss()
        }
        bgResourse?.let { sure?.setBackgroundResource(it) }
    }

    /**
     * Works only after onCreate has found the button; before that, sure is null and nothing
     * happens.
     */
    fun setOKBtnText(txt: String) {
        sure?.text = txt
    }

    companion object {

        fun show(
            context: Context,
            title: String,
            content: String,
            sureTitle: String? = null,
            listener: ((str: String) -> Unit)? = null,
            cancelListener: (() -> Unit)? = null,
        ) {

            // The hint and content gravity keep their defaults here: an empty hint and centered
            // content.
            val dlg = CommonInputDialog(context)

            dlg.title = title
            dlg.clickListener = listener
            dlg.cancelClickListener = cancelListener
            dlg.contentText = content
            dlg.sureTitle = sureTitle

            XPopup.Builder(context)
                .asCustom(dlg)
                .show()
        }

    }
}
