/*
 * Lets the user pick one contact to fill a slot in a fast-contact list, then sends the list back
 * to the doctor or relatives screen. The intent extras fill the slot, index, type and list fields.
 * The view model reloads the contacts on each resume and the observer puts them into an indexable
 * list. The adapter reports the picked contact, and Save writes it into the list, navigates and
 * finishes. Back and the toolbar home button navigate the same way with the list unchanged.
 */
package com.zalvilio.manage.ui.short_number

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.entity.UserContacts
import com.zalvilio.manage.ui.contacts.entity.ContactsIndexableEntity
import com.zalvilio.manage.ui.short_number.adapter.ContactSelectAdapter
import com.zalvilio.manage.ui.short_number.vm.ContactSelectVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityContactSelectBinding

/**
 * Every constructor parameter has a default, so Kotlin gives the class a no-argument constructor,
 * which Android needs to create the activity.
 */
@Route(path = "/app/ContactSelectActivity")
class ContactSelectActivity(private val layoutId: Int = R.layout.activity_contact_select) :
    BaseVMActivity<ActivityContactSelectBinding, ContactSelectVM>(), ARouterInjectable {

    @JvmField
    var fastContacts: ArrayList<FastContact>? = null
    /**
     * The default 0 matches neither ContactType code, so Save, back and home then navigate nowhere
     * and only finish.
     */
    @JvmField
    var contactType: Int = 0
    /**
     * A value of -1 means the slot was not given, and Save ignores taps unless both position and
     * idx are zero or more.
     */
    @JvmField
    var position: Int = -1
    @JvmField
    var idx: Int = -1

    private lateinit var adapter: ContactSelectAdapter
    /**
     * This stays null until the adapter reports a pick, so Save does nothing before that.
     */
    private var selectedUser: UserContacts? = null

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // viewModel must be assigned before onResume and observerData use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactSelectVM::class.java]
    }

    override fun initView() {
        super.initView()
        dataBinding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(this@ContactSelectActivity, RecyclerView.VERTICAL, false))
            setOverlayStyle_Center()
            setIndexBarVisibility(false)
        }
        // The adapter must exist before initListener sets its selectedListener, or the lateinit
        // access throws.
        adapter = ContactSelectAdapter(this)
        dataBinding.recyclerView.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on each resume, so a contact added through the add-contact screen shows
        // up on return.
        viewModel.getContactsListFilter()
    }

    override fun initListener() {
        super.initListener()
        adapter.selectedListener = {
            selectedUser = it
            dataBinding.tvSave.isEnabled = true
            dataBinding.tvSave.alpha = 1f
        }
        dataBinding.tvSave.setOnClickListener {
            selectedUser?.let { user ->
                fastContacts?.let { datas ->
                    if (position >= 0 && idx >= 0) {
                        // The chosen contact must have a name and a phone, or the !! throws.
                        datas[position] = FastContact(idx, user.name!!, user.phone!!, user.avatar)
                        when(contactType){
                            ContactType.DOCTOR -> {
                                ARouter.getInstance().build("/app/PrivateDoctorActivity")
                                    .withParcelableArrayList("extra_index_fast_contacts", fastContacts).navigation()
                            }
                            ContactType.RELATIVE -> {
                                ARouter.getInstance().build("/app/RelativesNumberActivity")
                                    .withParcelableArrayList("extra_index_fast_contacts", fastContacts).navigation()
                            }
                        }
                        // finish runs only inside the guards, so when the list is null or a slot
                        // value is negative the screen stays open.
                        finish()
                    }
                }
            }
        }

        dataBinding.btnAddContact.setOnClickListener {
            ARouter.getInstance().build("/app/ContactActivity").navigation()
        }
    }

    override fun observerData() {
        super.observerData()
        // An empty or null result hides both the list and Save and shows the empty layout instead.
        viewModel.contacts.observe(this) { datas ->
            if (datas.isNullOrEmpty()) {
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.tvSave.visibility = View.GONE
                dataBinding.layoutEmpty.visibility = View.VISIBLE
            } else {
                dataBinding.recyclerView.visibility = View.VISIBLE
                dataBinding.tvSave.visibility = View.VISIBLE
                dataBinding.layoutEmpty.visibility = View.GONE
                val entities = datas.map {
                    ContactsIndexableEntity(it)
                }.toList()
                adapter.setDatas(entities)
            }
        }
    }

    /**
     * Back returns the list the screen received, because a saved change always finishes through
     * the Save path instead.
     */
    override fun onBackPressed() {
        when(contactType){
            ContactType.DOCTOR -> {
                ARouter.getInstance().build("/app/PrivateDoctorActivity")
                    .withParcelableArrayList("extra_index_fast_contacts", fastContacts).navigation()
            }
            ContactType.RELATIVE -> {
                ARouter.getInstance().build("/app/RelativesNumberActivity")
                    .withParcelableArrayList("extra_index_fast_contacts", fastContacts).navigation()
            }
        }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button does the same as back, but the superclass result is still returned.
        if (item.itemId == android.R.id.home){
            when(contactType){
                ContactType.DOCTOR -> {
                    ARouter.getInstance().build("/app/PrivateDoctorActivity")
                        .withParcelableArrayList("extra_index_fast_contacts", fastContacts).navigation()
                }
                ContactType.RELATIVE -> {
                    ARouter.getInstance().build("/app/RelativesNumberActivity")
                        .withParcelableArrayList("extra_index_fast_contacts", fastContacts).navigation()
                }
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
