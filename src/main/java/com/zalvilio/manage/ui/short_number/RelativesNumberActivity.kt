/*
 * Fits the family-number screen into ShortNumberActivity: four slots labelled 亲情号码, the RELATIVE
 * contact type for the picker, and RelativesNumberVM for loading and saving. The binding and
 * view-model members are getters, so they are only read when the base class uses them, after the
 * binding and view model exist.
 */
package com.zalvilio.manage.ui.short_number

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.ui.short_number.vm.RelativesNumberVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityRelativesNumberBinding

/**
 * Family short-dial numbers (亲情号码) of the current watch (4 slots): see [ShortNumberActivity].
 */
@Route(path = "/app/RelativesNumberActivity")
class RelativesNumberActivity : ShortNumberActivity<ActivityRelativesNumberBinding, RelativesNumberVM>(R.layout.activity_relatives_number) {
    /**
     * The base class pads a shorter server list with empty slots until there are four, filling the
     * lowest free idx first.
     */
    override val slots = 4
    override val slotLabel = "亲情号码"
    override val contactType = ContactType.RELATIVE
    override val vmClass = RelativesNumberVM::class.java
    override val recyclerView get() = dataBinding.recyclerView
    override val saveButton get() = dataBinding.btnSave
    override val progress get() = viewModel.progressStatus
    override val contactsLD get() = viewModel.contactsMLD
    /**
     * Called only when the screen was not started with an edited list from the contact picker.
     */
    override fun load() = viewModel.getFamilyContacts()
    override fun save(contacts: ArrayList<FastContact>) = viewModel.setFamilyContacts(contacts)
}
