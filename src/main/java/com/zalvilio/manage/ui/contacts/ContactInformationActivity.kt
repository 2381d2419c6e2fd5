/*
 * Adds a contact to the watch's address book, or edits or deletes one. When a UserContacts extra
 * is present, the fields are filled from it and the screen works in edit mode. Without it, a new
 * ordinary contact is added. A picked picture is uploaded through ContactOperatorVM.uploadAvatar,
 * and avatarMLD stores the returned URL in avatarUrl and redraws the avatar. save checks the
 * fields locally. Add, edit and delete all go through whenOnline, which asks the view model for
 * the watch state first. A true addResult, editResult or delResult shows a toast and finishes the
 * screen.
 */
package com.zalvilio.manage.ui.contacts

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.UserContacts
import com.zalvilio.manage.ui.contacts.vm.ContactOperatorVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityContactInformationBinding

/**
 * Add a contact to the watch's address book, or edit/delete the one passed as the Parcelable
 * extra "white_contact_information": name, phone, short number and avatar. Changes are only sent
 * while the watch is online; on success the address book is synced to the watch (by the view
 * model) and the screen closes.
 */
@Route(path = "/app/ContactInfoMationActivity")
class ContactInformationActivity(private val layoutId: Int = R.layout.activity_contact_information) :
    BaseVMActivity<ActivityContactInformationBinding, ContactOperatorVM>() {

    companion object {
        const val EXTRA_CONTACT = "white_contact_information"
        const val MAX_NAME = 10

        /**
         * Type of a contact added here (an ordinary contact).
         */
        const val TYPE_NORMAL = "0"
    }

    private var contact: UserContacts? = null
    /**
     * Starts as the edited contact's avatar and is replaced by each upload. It is sent as it
     * stands with add and edit, so saving without picking keeps the previous avatar.
     */
    private var avatarUrl: String? = null
    private val uploadManage = UploadManage()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactOperatorVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        contact = intent.getParcelableExtra(EXTRA_CONTACT)
        uploadManage.createHost(this)
        // An empty or null path is ignored, so cancelling the picker triggers no upload.
        uploadManage.setOnSelectedFile { if (!it.isNullOrEmpty()) viewModel.uploadAvatar(listOf(it)) }
        val edit = contact
        if (edit != null) {
            dataBinding.toolbar.title = "编辑联系人"
            dataBinding.etName.setText(edit.name)
            dataBinding.etPhone.setText(edit.phone)
            dataBinding.etCornet.setText(edit.cornet)
            avatarUrl = edit.avatar
            // Guardians are kept in step with the guardian list and cannot be removed here.
            dataBinding.btnDelete.visibility = if (edit.guardianFlag == 1) View.GONE else View.VISIBLE
        } else {
            dataBinding.toolbar.title = "添加联系人"
            dataBinding.btnDelete.visibility = View.GONE
        }
        showAvatar()
    }

    private fun showAvatar() {
        val drawable = ContextCompat.getDrawable(this, com.calvemex.adlibrary.R.drawable.icon_default)
        dataBinding.ivAvatar.loadUrl(avatarUrl, drawable, drawable, true)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progressStatus)
        viewModel.avatarMLD.observe(this) {
            avatarUrl = it
            showAvatar()
        }
        viewModel.addResult.observe(this) {
            if (it == true) {
                ToastUtils.toast(R.string.save_success)
                finish()
            }
        }
        viewModel.editResult.observe(this) {
            if (it == true) {
                ToastUtils.toast(R.string.save_success)
                finish()
            }
        }
        viewModel.delResult.observe(this) {
            if (it == true) {
                ToastUtils.toast(R.string.delete_success)
                finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.ivAvatar.setOnClickListener {
            uploadManage.selectPicFromLocal()
        }
        dataBinding.btnSave.setOnClickListener { save() }
        dataBinding.btnDelete.setOnClickListener {
            val edit = contact ?: return@setOnClickListener
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("删除联系人")
            // Uses the phone in the prompt when the contact has no name.
            dialog.setContentText("确定删除联系人“${edit.name ?: edit.phone}”吗？")
            dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
            dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener {
                // The online check runs only after the user confirms, so cancelling sends nothing.
                whenOnline { viewModel.delContacts(edit.contactId) }
            }
            XPopup.Builder(this).asCustom(dialog).show()
        }
    }

    private fun save() {
        val name = dataBinding.etName.text?.toString()?.trim() ?: ""
        val phone = dataBinding.etPhone.text?.toString()?.trim() ?: ""
        val cornet = dataBinding.etCornet.text?.toString()?.trim()
        // The name must be 1 to MAX_NAME characters after trimming, e.g. an 11-character name is
        // rejected.
        if (name.isEmpty() || name.length > MAX_NAME) {
            ToastUtils.toast(R.string.nick_limit_10)
            return
        }
        // The phone needs at least 3 characters, each a digit or '+', e.g. "+12" passes and "12-3"
        // fails.
        if (phone.length < 3 || !phone.all { it.isDigit() || it == '+' }) {
            ToastUtils.toast(R.string.number_not_less_than_3_digits)
            return
        }
        // The short number is optional but must be all digits when given. An empty one is turned
        // into null by ifEmpty before sending.
        if (!cornet.isNullOrEmpty() && !cornet.all { it.isDigit() }) {
            ToastUtils.toast(R.string.input_phone_invalid)
            return
        }
        val edit = contact
        whenOnline {
            if (edit == null) {
                // New contacts get TYPE_NORMAL, while edits keep the contact's own type, turned
                // into a string.
                viewModel.addContacts(phone, avatarUrl, name, cornet?.ifEmpty { null }, TYPE_NORMAL)
            } else {
                viewModel.editContacts(
                    edit.contactId, phone, avatarUrl, name, cornet?.ifEmpty { null }, edit.type.toString()
                )
            }
        }
    }

    /**
     * Runs [action] only when the watch is online (the change has to reach it).
     */
    private fun whenOnline(action: () -> Unit) {
        viewModel.getWatchOnline {
            // The decision uses isOnline's value when the callback runs; anything but true,
            // including null, counts as offline.
            if (viewModel.isOnline.value == true) {
                action()
            } else {
                ToastUtils.toast(R.string.watch_not_online)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // UploadManage consumes its own picker results; any other result goes to the base class.
        if (uploadManage.dispatchOnActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
