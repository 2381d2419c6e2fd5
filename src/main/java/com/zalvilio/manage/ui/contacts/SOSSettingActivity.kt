/*
 * Screen for editing up to three SOS phone numbers. initData asks the view model to load the
 * stored contacts, observerData copies them into the three fields, and the save button validates
 * the fields and hands the non-empty ones to setSOSContact. A bound user who is not admin gets
 * read-only fields. Saving and tapping a field both go through AdminUtil.checkStatus first.
 * Results come back only through the contacts and setResult LiveData.
 */
package com.zalvilio.manage.ui.contacts

import androidx.lifecycle.ViewModelProvider
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.contacts.vm.SOSControlVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySosSettingBinding

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the platform needs in order to create the activity.
 */
class SOSSettingActivity(private val layoutId: Int = R.layout.activity_sos_setting) :
    BaseVMActivity<ActivitySosSettingBinding, SOSControlVM>() {

    override fun getLayoutId(): Int {
    return layoutId
}

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SOSControlVM::class.java
        )
    }

    override fun initData() {
        super.initData()
        viewModel.getSOSContacts()
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        val currentBind = MMKVManage.getCurrentBind()
        // With no current bind the fields stay editable; only a known non-admin bind locks them.
        if (currentBind != null && !currentBind.isAdmin) {
            dataBinding.edit1.isFocusable = false
            dataBinding.edit2.isFocusable = false
            dataBinding.edit3.isFocusable = false
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.save.setTapListener {
            if (!AdminUtil.checkStatus()) {
                return@setTapListener
            }
            val phoneList: ArrayList<String> = arrayListOf()
            if (dataBinding.edit1.text.isNullOrEmpty() && dataBinding.edit2.text.isNullOrEmpty() && dataBinding.edit3.text.isNullOrEmpty()) {
                ToastUtils.toast(getString(R.string.must_set_one))
                return@setTapListener
            }
            // Each field is checked in turn, and an empty field is skipped. A non-empty field must
            // be 3 to 11 characters, so "12" stops the whole save with a toast and nothing is
            // sent, even if earlier fields passed.
            if (dataBinding.edit1.text.toString().isNotEmpty()) {
                if (dataBinding.edit1.text.toString().length in 3..11)
                    phoneList.add(dataBinding.edit1.text.toString())
                else {
                    ToastUtils.toast(R.string.number_not_less_than_3_digits)
                    return@setTapListener
                }
            }
            if (dataBinding.edit2.text.isNotEmpty()) {
                if (dataBinding.edit2.text.toString().length in 3..11)
                    phoneList.add(dataBinding.edit2.text.toString())
                else {
                    ToastUtils.toast(R.string.number_not_less_than_3_digits)
                    return@setTapListener
                }
            }
            if (dataBinding.edit3.text.isNotEmpty()) {
                if (dataBinding.edit3.text.toString().length in 3..11)
                    phoneList.add(dataBinding.edit3.text.toString())
                else {
                    ToastUtils.toast(R.string.number_not_less_than_3_digits)
                    return@setTapListener
                }
            }
            // Entries keep field order with the gaps removed, so filling only edit3 gives a
            // one-element list.
            viewModel.setSOSContact(phoneList)
        }
        // The return value is not used here, so the tap goes on either way.
        dataBinding.edit1.setOnClickListener {
            AdminUtil.checkStatus()
        }
        dataBinding.edit2.setOnClickListener {
            AdminUtil.checkStatus()
        }
        dataBinding.edit3.setOnClickListener {
            AdminUtil.checkStatus()
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.contacts.observe(this) { phones ->
            phones?.takeIf { it.isNotEmpty() }?.let {
                dataBinding.edit1.setText(phones[0])
                if (phones.size > 1) {
                    dataBinding.edit2.setText(phones[1])
                    if (phones.size > 2) {
                        dataBinding.edit3.setText(phones[2])
                    }
                }
            }

        }
        viewModel.setResult.observe(this) {
            // A false result shows nothing here.
            if (it)
                ToastUtils.toast(R.string.save_success)
        }
    }
}
