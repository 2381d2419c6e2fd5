/*
 * Fits the private-doctor screen into ShortNumberActivity: two slots labelled 医生号码, the DOCTOR
 * contact type for the picker, and PrivateDoctorVM for loading and saving. The binding and
 * view-model members are getters, so they are only read when the base class uses them, after the
 * binding and view model exist.
 */
package com.zalvilio.manage.ui.short_number

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.ui.short_number.vm.PrivateDoctorVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityPrivateDoctorBinding

/**
 * Private-doctor numbers (私人医生) of the current watch (2 slots): see [ShortNumberActivity].
 */
@Route(path = "/app/PrivateDoctorActivity")
class PrivateDoctorActivity : ShortNumberActivity<ActivityPrivateDoctorBinding, PrivateDoctorVM>(R.layout.activity_private_doctor) {
    /**
     * The base class pads a shorter server list with empty slots up to idx 2.
     */
    override val slots = 2
    override val slotLabel = "医生号码"
    override val contactType = ContactType.DOCTOR
    override val vmClass = PrivateDoctorVM::class.java
    override val recyclerView get() = dataBinding.recyclerView
    override val saveButton get() = dataBinding.btnSave
    /**
     * The base class shows the loading state from this LiveData.
     */
    override val progress get() = viewModel.progressStatus
    override val contactsLD get() = viewModel.contactsMLD
    override fun load() = viewModel.getDoctorContacts()
    override fun save(contacts: ArrayList<FastContact>) = viewModel.setDoctorContacts(contacts)
}
