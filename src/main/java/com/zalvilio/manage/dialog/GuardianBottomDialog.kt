/*
 * Shows a bottom popup with two actions on a guardian, set admin and delete. Each action passes
 * the current guardian to its listener and then dismisses the popup. Set guardian and both
 * listeners before the popup is shown; if a listener is null, its action only closes the popup.
 * The companion show builds the popup, assigns the given function as clickListener, and displays
 * it through XPopup without setting guardian.
 */
package com.zalvilio.manage.dialog

import android.content.Context
import android.view.View
import android.widget.Button

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zalvilio.manage.entity.NewGuardianReceiver
import com.selravia.yinling.R

class GuardianBottomDialog(context: Context): BottomPopupView(context) {

    var clickListener: ((String) -> Unit) = {}

    /**
     * Looked up in onCreate, so it is null before then, and also null if the layout has no view
     * with that id.
     */
    var setAdmin: View? = null
    var deleteMember: View? = null
    var cancelBtn: Button? = null

    var  guardian : NewGuardianReceiver? = null

    var adminListener: ((NewGuardianReceiver?) -> Unit)? = null
    var deleteListener: ((NewGuardianReceiver?) -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        setAdmin = findViewById(R.id.item_set_admin)
        deleteMember = findViewById(R.id.item_delete)
        cancelBtn = findViewById(com.calvemex.adlibrary.R.id.btn_cancel)

        setAdmin?.setOnClickListener {
            adminListener?.invoke(guardian)
            dismiss()
        }

        deleteMember?.setOnClickListener {
            deleteListener?.invoke(guardian)
            dismiss()
        }

        cancelBtn?.setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guardian_bottom
    }

    companion object {

        fun show(context: Context, function: ((String) -> Unit)?) {
            GuardianBottomDialog(context).apply {
                // A null function keeps the default no-op clickListener.
                if (function != null) {
                    clickListener = function
                }
            }.also {
                XPopup.Builder(context)
                    .asCustom(it)
                    .show()
            }

        }
    }


}
