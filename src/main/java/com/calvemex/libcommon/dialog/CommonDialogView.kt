/*
 * Confirm/cancel popup. Callers set the title, optional content, button labels and listeners
 * before showing it, and onCreate copies them into the xpopup_common layout. Each button runs its
 * own listener and then dismisses the popup. The companion helpers build and show an instance in
 * one call; they differ only in whether the listener is tied to the confirm button or the cancel
 * button.
 */
package com.calvemex.libcommon.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.calvemex.libcommon.R

class CommonDialogView : CenterPopupView {

    var title: String = ""
    var content: String ?= null
    var tv_title: TextView?= null
    var tv_content: TextView?= null
    var ll_content: LinearLayout?= null
    var sure: Button?= null
    var cancel: Button?= null
    var bgResourse: Int ?= null
    var clickListener: (() -> Unit)? = null
    var cancelClickListener: (() -> Unit)? = null
    var sureTitle: String? = null
    var cancelTitle: String? = null
    var contentSpan: SpannableStringBuilder? = null

    constructor(context: Context) : super(context)

    /**
     * bgRes is used only as the confirm button's background in onCreate.
     */
    constructor(context: Context, bgRes: Int) : this(context){
        bgResourse = bgRes
    }
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_common
    }

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        ll_content = findViewById(R.id.ll_content)
        sure = findViewById(R.id.sure)
        cancel = findViewById(R.id.cancel)

        // contentSpan overrides title, and it is written into the title view, not the content
        // view. For example, with title "A" and a span set, only the span is shown.
        if(contentSpan != null){
           tv_title?.text = contentSpan!!
        }else{
           tv_title?.text = title
        }

        // The content row is shown only for non-empty text; both null and "" hide it.
        if(content?.isEmpty() == false){
            ll_content?.visibility = View.VISIBLE
            tv_content?.text = content
        }else{
            ll_content?.visibility = View.GONE
        }

        // A null label falls back to the string resource, but an empty string is kept as given.
        sure?.text = if(sureTitle != null) sureTitle else resources.getString(R.string.sure)
        cancel?.text = if(cancelTitle != null) cancelTitle else resources.getString(R.string.cancel)

        cancel?.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }
        // The listener runs before dismiss, so it sees the popup still showing.
        sure?.setOnClickListener {
            clickListener?.invoke()
            dismiss()
        }

        bgResourse?.let {
            sure?.setBackgroundResource(it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * This only works after onCreate has found the button. Before that, sure is null and the call
     * does nothing, and onCreate sets the label afterwards anyway.
     */
    fun setOKBtnText(txt: String){
        sure?.text = txt
    }

    companion object{
        fun show(context: Context,title: String, content: String,sureTitle: String ?= null, cancelTitle: String ?= null, listener: (() -> Unit)? = null){
            val call = CommonDialogView(context)
            call.title = title
            call.content = content
            call.clickListener = listener
            call.sureTitle = sureTitle
            call.cancelTitle = cancelTitle
            XPopup.Builder(context).asCustom(call).show()
        }

        /**
         * Same as show, except the listener fires on cancel and confirm only dismisses.
         */
        fun showAlter(context: Context,title: String, content: String,sureTitle: String ?= null, cancelTitle: String ?= null, listener: (() -> Unit)? = null){
            val call = CommonDialogView(context)
            call.title = title
            call.content = content
            call.cancelClickListener = listener
            call.sureTitle = sureTitle
            call.cancelTitle = cancelTitle
            XPopup.Builder(context).asCustom(call).show()
        }
    }
}
