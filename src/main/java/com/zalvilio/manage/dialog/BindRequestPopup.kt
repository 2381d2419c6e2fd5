/*
 * Shows a centered popup that fills three text lines from a BindRequest and reports the user's
 * choice through clickListener. Set bindRequest before the popup is created, because initView
 * reads it only once, in onCreate, and later changes are not shown. Both buttons pass a code to
 * clickListener and then dismiss the popup.
 */
package com.zalvilio.manage.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.calvemex.libcommon.entity.BindRequest
import com.selravia.yinling.R

/**
 * Description: class BindRequestPopup
 */
class BindRequestPopup(context: Context): CenterPopupView(context) {

    private lateinit var tvName: TextView
    private lateinit var tvUserName: TextView
    private lateinit var tvUserPhone: TextView
    private lateinit var cancelBtn: Button
    private lateinit var okBtn: Button

    /**
     * Receives 1 when ok is tapped and 2 when cancel is tapped. If it is null, a tap only
     * dismisses the popup.
     */
    var clickListener:((Int) -> Unit) ? = null
    var bindRequest: BindRequest? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bind_request
    }

    private fun initView() {
        tvName = findViewById<TextView>(R.id.tvName)
        tvUserName = findViewById<TextView>(R.id.tvUserName)
        tvUserPhone = findViewById<TextView>(R.id.tvUserPhone)
        cancelBtn = findViewById<Button>(com.calvemex.adlibrary.R.id.cancel)
        okBtn = findViewById<Button>(com.calvemex.adlibrary.R.id.ok)
        // If bindRequest is still null here, each format call gets a null argument in place of the
        // field value.
        tvName.text = context.getString(R.string.bind_request_device_name, bindRequest?.friend_remark)
        tvUserName.text = context.getString(R.string.bind_request_user_name, bindRequest?.from_user_remark)
        tvUserPhone.text = context.getString(R.string.bind_request_user_phone, bindRequest?.from_phone)

        cancelBtn.setOnClickListener {
            clickListener?.invoke(2)
            dismiss()
        }
        okBtn.setOnClickListener {
            clickListener?.invoke(1)
            dismiss()
        }
    }
}
