package com.zalvilio.manage.ui.short_number

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.ui.short_number.adapter.ContactsAdapter
import com.zalvilio.manage.util.AdminUtil

/**
 * The short-number screens of the current watch (family numbers, private-doctor numbers): a fixed
 * number of slots, each filled from the watch's address book through ContactSelectActivity, then
 * saved together.
 *
 * ContactSelectActivity hands the edited slots back by starting the screen again with the
 * Parcelable list "extra_index_fast_contacts", so the screen closes when it opens the picker and
 * shows that list (not yet saved) instead of loading from the server.
 */
abstract class ShortNumberActivity<B : ViewDataBinding, VM : ViewModel>(private val layoutId: Int) :
    BaseVMActivity<B, VM>() {

    companion object {
        const val EXTRA_FAST_CONTACTS = "extra_index_fast_contacts"
    }

    /** Slots shown when the server returns fewer; slot numbers (idx) start at 1. */
    protected abstract val slots: Int
    /** The label of each slot. */
    protected abstract val slotLabel: String
    /** The ContactType that ContactSelectActivity edits. */
    protected abstract val contactType: Int
    protected abstract val vmClass: Class<VM>
    protected abstract val recyclerView: RecyclerView
    protected abstract val saveButton: View
    protected abstract val progress: LiveData<Boolean>
    protected abstract val contactsLD: LiveData<List<FastContact>>
    protected abstract fun load()
    protected abstract fun save(contacts: ArrayList<FastContact>)

    private lateinit var adapter: ContactsAdapter
    private val contacts = ArrayList<FastContact>()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[vmClass]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        adapter = ContactsAdapter(this, slotLabel)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        val edited = intent.getParcelableArrayListExtra<FastContact>(EXTRA_FAST_CONTACTS)
        if (edited != null) {
            show(edited)
        } else {
            load()
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(progress)
        contactsLD.observe(this) { show(it) }
    }

    /**
     * Shows [list] sorted by slot, with empty slots added up to [slots].
     */
    private fun show(list: List<FastContact>?) {
        contacts.clear()
        list?.let { contacts.addAll(it) }
        var idx = 1
        while (contacts.size < slots) {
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
                    .withInt("extra_contact_type", contactType)
                    .withInt("extra_contact_position", position)
                    .withInt("extra_contact_index", contact.idx)
                    .withParcelableArrayList(EXTRA_FAST_CONTACTS, ArrayList(contacts))
                    .navigation()
                finish()
            }
        }
        saveButton.setOnClickListener {
            if (AdminUtil.checkStatus()) {
                save(ArrayList(contacts))
            }
        }
    }
}
