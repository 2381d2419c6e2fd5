package com.calvemex.libcommon.dialog

import android.content.Context
import android.widget.Button
import com.calvemex.libcommon.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Offers a newer version of the app: "update" runs the click listener (download and install),
 * "later" the cancel listener; either closes the popup.
 */
class UpdateView(context: Context) : CenterPopupView(context) {

    private var clickListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_update

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.sure)?.setOnClickListener {
            dismiss()
            clickListener?.invoke()
        }
        findViewById<Button>(R.id.cancel)?.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }
}
