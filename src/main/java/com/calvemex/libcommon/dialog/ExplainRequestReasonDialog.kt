package com.calvemex.libcommon.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calvemex.libcommon.R

/**
 * Explains at the top of the screen why a permission is asked for, while the system's permission
 * request (PermissionX) is showing: set the text with [setExplain], show it, and call
 * [customDismiss] from the request's callback.
 */
class ExplainRequestReasonDialog : DialogFragment() {

    private var title: String = ""
    private var content: String = ""

    fun setExplain(title: String, content: String) {
        this.title = title
        this.content = content
        view?.let { bind(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_explain_request_reason, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /** Closes the dialog if it is showing; safe to call when it is not. */
    fun customDismiss() {
        if (isAdded && !isStateSaved) {
            dismiss()
        } else if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    private fun bind(view: View) {
        view.findViewById<TextView>(R.id.tv_title)?.text = title
        view.findViewById<TextView>(R.id.tv_content)?.text = content
    }
}
