/*
 * Lets the user report a friend for one of three fixed reasons after a single confirmation, and
 * hands the fourth reason to ComplaintOtherActivity. The target id comes from the intent in
 * initView. Each reason row calls confirm with its type code and its visible label, which becomes
 * the complaint reason and is quoted in the dialog. Confirming builds a ComplaintEntity from the
 * target, the current user's id from MMKVManage, the type, the reason and empty image content.
 * ComplaintVM.complaintFriend sends it, and a true complaintMLD shows a toast and closes the
 * screen.
 */
package com.zalvilio.manage.ui.complaint

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.ComplaintEntity
import com.zalvilio.manage.ui.complaint.vm.ComplaintVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityComplaintBinding

/**
 * Report a friend (extra "to_uid"): harassment, fraud and account theft are sent at once after a
 * confirmation; "other" opens ComplaintOtherActivity for a description and pictures.
 */
@Route(path = "/app/ComplaintActivity")
class ComplaintActivity(private val layoutId: Int = R.layout.activity_complaint) :
    BaseVMActivity<ActivityComplaintBinding, ComplaintVM>() {

    /**
     * Type codes travel as strings inside ComplaintEntity. Only TYPE_HARASS to TYPE_STEAL are sent
     * from this screen; ComplaintOtherActivity uses TYPE_OTHER.
     */
    companion object {
        const val EXTRA_TO_UID = "to_uid"
        const val TYPE_HARASS = "1"
        const val TYPE_SWINDLE = "2"
        const val TYPE_STEAL = "3"
        const val TYPE_OTHER = "4"
    }

    private var toUid: String? = null

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[ComplaintVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        toUid = intent.getStringExtra(EXTRA_TO_UID)
        if (toUid.isNullOrBlank()) {
            // No return follows, so the listeners are still set up. confirm's own null check on
            // toUid then keeps a missing extra from being sent.
            finish()
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.complaintMLD.observe(this) {
            if (it == true) {
                ToastUtils.toast("投诉已提交")
                finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.complaintHarass.setOnClickListener {
            confirm(TYPE_HARASS, dataBinding.complaintHarassText.text.toString())
        }
        dataBinding.complaintSwindle.setOnClickListener {
            confirm(TYPE_SWINDLE, dataBinding.complaintSwindleText.text.toString())
        }
        dataBinding.complaintSteal.setOnClickListener {
            confirm(TYPE_STEAL, dataBinding.complaintStealText.text.toString())
        }
        dataBinding.complaintOther.setOnClickListener {
            val other = Intent(this, ComplaintOtherActivity::class.java)
            // The target is passed on under the same key, so the next screen reads it the same
            // way. This screen then finishes, so back does not return to the reason list.
            other.putExtra(EXTRA_TO_UID, toUid)
            startActivity(other)
            finish()
        }
    }

    private fun confirm(type: String, reason: String) {
        val uid = toUid ?: return
        val dialog = CommonTwoSelectionDialog(this)
        dialog.setTitle("投诉")
        dialog.setContentText("确定以“$reason”投诉该用户吗？")
        dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
        dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
        dialog.setClickListener {
            // The image content is empty because these reasons carry no pictures.
            viewModel.complaintFriend(ComplaintEntity(uid, MMKVManage.uid, type, reason, ""))
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }
}
