/*
 * Moves the account to a new phone number. The old phone and its SMS code arrive as intent extras.
 * The user asks for a code for the new number with the send button and types it in, and complete
 * passes both pairs to VerificationVM. The view model's timeStatus drives the send button's
 * countdown, and updatePhoneResult ends the flow, saving the new number to MMKVManage only on
 * success.
 */
package com.calvemex.libaccount.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityChangePhoneNumBinding
import com.calvemex.libaccount.viewmodel.VerificationVM
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.isPhone
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.UpdateSuccess

@Route(path = "/account/ChangePhoneActivity")
class ChangePhoneActivity(private val layoutId: Int = R.layout.activity_change_phone_num) :
        BaseVMActivity<ActivityChangePhoneNumBinding, VerificationVM>(), ARouterInjectable {

    /**
     * The Autowired injector fills oldPhone and oldCode from "extra_phone" and "extra_sms_code".
     * If either stays empty, the update is blocked with verify_failed.
     */
    @JvmField
    var oldPhone: String = ""

    @JvmField
    var oldCode: String = ""

    /**
     * These are plain properties read from the inputs, not injected. newPhone is the value written
     * to MMKVManage after a successful update.
     */
    var newPhone = ""
    var newCode = ""

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, getViewModelFactory())[VerificationVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.complete.isEnabled = false
    }

    override fun initListener() {
        super.initListener()

        dataBinding.code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // newCode is refreshed on every edit, and the button is enabled only while it is
                // non-empty.
                newCode = dataBinding.code.text.toString()
                if (newCode.isNotEmpty()) {
                    dataBinding.complete.isEnabled = true
                } else {
                    dataBinding.complete.isEnabled = false
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })

        dataBinding.send.setOnClickListener {
            newPhone = dataBinding.phone.text.toString()
            if (!newPhone.isPhone()) {
                ToastUtils.toast(R.string.sign_up_phone_right)
                return@setOnClickListener
            } else {
                // Only a number that passes isPhone gets a code request; otherwise the user sees a
                // toast and no call is made.
                viewModel.sendSmsCode(newPhone, 4)
            }
        }

        dataBinding.blank.setOnClickListener {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        dataBinding.complete.setTapListener {
            newPhone = dataBinding.phone.text.toString()
            newCode = dataBinding.code.text.toString()
            if (!newPhone.isPhone()) {
                ToastUtils.toast(R.string.sign_up_phone_right)
                return@setTapListener
            }
            if (newCode.isBlank()) {
                ToastUtils.toast(R.string.input_you_verify_code)
                return@setTapListener
            }
            // Codes of three characters or fewer are rejected. For example, "123" shows
            // code_verify_error, while "1234" moves on to the next check.
            if (newCode.length <= 3) {
                ToastUtils.toast(R.string.code_verify_error)
                return@setTapListener
            }

            // The old pair is checked last, so input errors on the new number are reported first.
            if (oldPhone.isEmpty() || oldCode.isEmpty()) {
                ToastUtils.toast(R.string.verify_failed)
            } else {
                viewModel.updatePhoneWithToken(newPhone, newCode, oldPhone, oldCode)
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.codeResult.observe(this) { data ->
            if (data) {
                ToastUtils.toast(R.string.sms_code_send_success)
            }
        }

        viewModel.updatePhoneResult.observe(this) { data ->
            if (data) {
                // The number is saved before UpdateSuccess is posted, so the stored phone already
                // holds the new number when the event goes out.
                MMKVManage.phone = newPhone
                ToastUtils.toast(R.string.set_name_success)
                RxBus.get().post(UpdateSuccess())
                finish()
            } else {
                finish()
            }
        }

        viewModel.timeStatus.observe(this) { status ->
            if (status > 0) {
                dataBinding.send.isEnabled = false
                dataBinding.send.text  = getString(R.string.resend_time_format, "$status s")
            } else {
                dataBinding.send.isEnabled = true
                dataBinding.send.text  = getString(R.string.resend_verification_code)
            }
        }
    }
}
