/*
 * A DialogFragment that shows agreement text with two tappable links plus cancel and confirm
 * buttons, and passes each action to an AgreementClickListener set by the host. onCreateView
 * inflates the view through data binding, then initView, called from onViewCreated, builds the
 * text and wires up the clicks. Confirming with a listener set saves MMKVManage.agreement as true
 * and dismisses the dialog; cancelling or tapping a link only notifies the listener.
 */
package com.zalvilio.manage.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.widget.R
import com.selravia.yinling.databinding.DialogShowAgreementBinding

class ShowAgreementDialog : DialogFragment() {

    lateinit var dataBinding: DialogShowAgreementBinding
    /**
     * This stays null until setAgreementClickListener is called, and while it is null every click
     * in the dialog does nothing.
     */
    private var agreementClickListener: AgreementClickListener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fully qualified because the imported R is com.calvemex.widget.R.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            com.selravia.yinling.R.layout.dialog_show_agreement,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }


    private fun initView(view: View) {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(getString(com.selravia.yinling.R.string.agreement_content_pre))
        // start marks where the link text begins, so the span covers exactly that appended piece;
        // for example, with a 10-character prefix and a 6-character protocol1, clickSpan1 covers
        // 10 to 16.
        var start = stringBuilder.length
        stringBuilder.append(getString(com.selravia.yinling.R.string.agreement_content_protocol1))
        stringBuilder.setSpan(clickSpan1, start, stringBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(getString(com.selravia.yinling.R.string.agreement_content_protocol))
        start = stringBuilder.length
        stringBuilder.append(getString(com.selravia.yinling.R.string.agreement_content_protocol2))
        stringBuilder.setSpan(clickSpan2, start, stringBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(getString(com.selravia.yinling.R.string.agreement_content_suffix))

        dataBinding.tvContent.text = stringBuilder
        // LinkMovementMethod sends touches on the TextView to the ClickableSpan onClick methods;
        // without it the links are drawn but do not respond.
        dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()


        dataBinding.btnCancel.setOnClickListener {
            agreementClickListener?.cancelClick()
        }

        dataBinding.btnConfirm.setOnClickListener {
            // confirmClick returns Unit, so the safe call yields null only when no listener is
            // set, and in that case the flag is not saved and the dialog stays open.
            agreementClickListener?.confirmClick()?.also {
                MMKVManage.agreement = true
                dismiss()
            }
        }
    }

    fun setAgreementClickListener(listener: AgreementClickListener?) {
        agreementClickListener = listener
    }

    /**
     * Property initialisers run when the fragment is constructed, so both spans exist before
     * onViewCreated calls initView.
     */
    private val clickSpan1 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            agreementClickListener?.jumpClick(1)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour comes from com.calvemex.widget.R, the imported R.
            ds.color = ContextCompat.getColor(context!!, R.color.colorPrimary)
        }
    }

    private val clickSpan2 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            agreementClickListener?.jumpClick(2)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context!!, R.color.colorPrimary)
        }
    }


    /**
     * jumpClick receives 1 or 2 depending on which span was tapped; after cancelClick the host
     * must dismiss the dialog itself, while confirmClick is followed by saving the flag and
     * dismissing.
     */
    interface AgreementClickListener {
        /**
         * @param type 1: first agreement link  2: second agreement link
         */
        fun jumpClick(type: Int)
        fun cancelClick()
        fun confirmClick()
    }

}
