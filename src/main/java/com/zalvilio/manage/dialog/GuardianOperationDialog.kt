/*
 * Shows a dialog fragment anchored to the top right of the window, with set-admin and delete
 * actions for one guardian. Each action hands guardian to its listener and dismisses. Set
 * YPosition before the dialog is created, because onCreateDialog copies it into the window offset
 * only once.
 */
package com.zalvilio.manage.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity

import com.calvemex.libbase.base.BaseDialogFragment
import com.zalvilio.manage.entity.NewGuardianReceiver
import com.selravia.yinling.R
import com.selravia.yinling.databinding.DialogGuardianAdminBinding

/**
 * Description: class GuardianOperationDialog
 */
class GuardianOperationDialog(private val layoutId: Int = R.layout.dialog_guardian_admin) :
    BaseDialogFragment<DialogGuardianAdminBinding>() {
    override fun getLayoutId() = layoutId


    var  guardian : NewGuardianReceiver? = null

    var YPosition = 0

    var adminListener: ((NewGuardianReceiver?) -> Unit)? = null
    var deleteListener: ((NewGuardianReceiver?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requires the dialog to have a window; the !! throws if it does not.
        val window = dialog.window!!
        val params = window.attributes
        window.setGravity(Gravity.RIGHT)

        // Replaces the right-only gravity set just above. With TOP or RIGHT, x = 280 places the
        // dialog 280 pixels in from the right edge, and y places it YPosition pixels down from the
        // top.
        window.setGravity(Gravity.TOP or Gravity.RIGHT)
        params.x = 280
        params.y = YPosition
        window.attributes = params
        return dialog
    }

    override fun initListener() {
        super.initListener()
        dataBinding.apply {
            deleteAdmin.setOnClickListener {
                deleteListener?.invoke(guardian)
                dismiss()
            }
            setAdmin.setOnClickListener {
                adminListener?.invoke(guardian)
                dismiss()
            }
        }

    }
}
