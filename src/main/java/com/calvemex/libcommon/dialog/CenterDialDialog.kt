/*
 * Centered popup that offers to dial the phone number returned by MMKVManage.getCurrentBind().
 * onCreate finds the views, labels the dial row, and wires cancel to dismiss and the row to open
 * the system dialer. showInChild sets a flag so callListener runs before dialing, then shows the
 * popup itself.
 */
package com.calvemex.libcommon.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.calvemex.libcommon.R
import com.calvemex.libcommon.utils.MMKVManage

class CenterDialDialog(context: Context) : CenterPopupView(context) {

    var dialLine: ConstraintLayout? = null
    var cancelBtn: Button? = null
    var dialBtn: TextView? = null
    var callListener : (()->Unit)? = null
    /**
     * Set only in showInChild, so a dialog shown any other way never calls callListener.
     */
    private var invokeListenerOnDial = false
    override fun getImplLayoutId(): Int = R.layout.dialog_dial_center

    override fun onCreate() {
        super.onCreate()
        dialLine = findViewById(R.id.line_dial)
        dialBtn = findViewById(R.id.phone_txt)
        cancelBtn = findViewById(R.id.cancel)
        cancelBtn?.setOnClickListener {
            dismiss()
        }

        dialBtn?.let {
            it.text = "呼叫 " + MMKVManage.getCurrentBind()?.phone
        }
        dialLine?.setOnClickListener {
            if (invokeListenerOnDial) callListener?.invoke()
            val phone = MMKVManage.getCurrentBind()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone?.phone))
            // NEW_TASK lets the dialer start even when context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    fun showInChild(){
        invokeListenerOnDial = true
        // The views stay null until onCreate runs, so on a first call these lines do nothing.
        // onCreate then does the setup itself, reading the flag set above.
        dialBtn?.let {
            it.text = "呼叫 " + MMKVManage.getCurrentBind()?.phone
        }
        dialLine?.setOnClickListener {
            callListener?.invoke()
            val phone = MMKVManage.getCurrentBind()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone?.phone))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        val popupView = XPopup.Builder(context).asCustom(this@CenterDialDialog)
        popupView.show()
    }
}
