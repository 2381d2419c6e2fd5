package com.zalvilio.manage.ui.short_number

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.ui.short_number.adapter.ContactsAdapter
import com.zalvilio.manage.ui.short_number.vm.PrivateDoctorVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityPrivateDoctorBinding

/**
 * Private-doctor numbers (私人医生) of the current watch: a fixed number of slots, each
 * filled from the watch's address book through ContactSelectActivity, then saved together.
 *
 * ContactSelectActivity hands the edited slots back by starting this screen again with the
 * Parcelable list "extra_index_fast_contacts", so this screen closes when it opens the picker and
 * shows that list (not yet saved) instead of loading from the server.
 */
@Route(path = "/app/PrivateDoctorActivity")
class PrivateDoctorActivity(private val layoutId: Int = R.layout.activity_private_doctor) :
    BaseVMActivity<ActivityPrivateDoctorBinding, PrivateDoctorVM>() {

    companion object {
        const val EXTRA_FAST_CONTACTS = "extra_index_fast_contacts"

        /**
         * Slots shown when the server returns fewer; slot numbers (idx) start at 1.
         */
        const val SLOTS = 2
    }

    private lateinit var adapter: ContactsAdapter
    private val contacts = ArrayList<FastContact>()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[PrivateDoctorVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        adapter = ContactsAdapter(this, "医生号码")
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        val edited = intent.getParcelableArrayListExtra<FastContact>(EXTRA_FAST_CONTACTS)
        if (edited != null) {
            show(edited)
        } else {
            viewModel.getDoctorContacts()
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progressStatus)
        viewModel.contactsMLD.observe(this) { show(it) }
    }

    /**
     * Shows [list] sorted by slot, with empty slots added up to [SLOTS].
     */
    private fun show(list: List<FastContact>?) {
        contacts.clear()
        list?.let { contacts.addAll(it) }
        var idx = 1
        while (contacts.size < SLOTS) {
            while (contacts.any { it.idx == idx }) idx++
            contacts.add(FastContact(idx))
        }
        contacts.sortBy { it.idx }
        adapter.submitList(ArrayList(contacts))
    }

    override fun initListener() {
        super.initListener()
        adapter.clickListener = { position, contact ->
            if (AdminUtil.checkStatus()) {
                ARouter.getInstance().build("/app/ContactSelectActivity")
                    .withInt("extra_contact_type", ContactType.DOCTOR)
                    .withInt("extra_contact_position", position)
                    .withInt("extra_contact_index", contact.idx)
                    .withParcelableArrayList(EXTRA_FAST_CONTACTS, ArrayList(contacts))
                    .navigation()
                finish()
            }
        }
        dataBinding.btnSave.setOnClickListener {
            if (AdminUtil.checkStatus()) {
                viewModel.setDoctorContacts(ArrayList(contacts))
            }
        }
    }
}
