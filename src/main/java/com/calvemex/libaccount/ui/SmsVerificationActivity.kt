/*
 * Confirms an SMS code sent to the stored phone number before the user changes either the phone
 * number or the password. type picks the path: "phone" uses 5 for sending and validating and leads
 * to ChangePhoneActivity, while any other value, null included, uses 3 and leads to
 * ChangePassWordActivity. Taps on send and nextStep go to VerificationVM, whose timeStatus,
 * codeResult and verifyResult LiveData drive the button states, toasts and navigation. An
 * UpdateSuccess event on RxBus closes the screen.
 */
package com.calvemex.libaccount.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivitySmsVerificationBinding
import com.calvemex.libaccount.viewmodel.VerificationVM
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.extension.isPhone
import com.calvemex.libbase.utils.extension.starPhoneNumber
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.UpdateSuccess

/**
 * 短信验证
 */
@Route(path = "/account/SmsVerificationActivity")
class SmsVerificationActivity(
    private val layoutId: Int = R.layout.activity_sms_verification
) : BaseVMActivity<ActivitySmsVerificationBinding, VerificationVM>(), ARouterInjectable {
    override fun getLayoutId() = layoutId


    /**
     * 为 "phone" 时修改手机号码，否则修改密码
     * 对应参数：extra_change_type
     */
    @JvmField
    var type: String? = null

    /**
     * Read once when the activity is constructed; send and nextStep use this copy, while initView
     * reads MMKVManage.phone again for the hint.
     */
    val phone = MMKVManage.phone // 手机号

    /**
     * Last code submitted by nextStep; verifyResult forwards this value as extra_sms_code.
     */
    var code = ""

    override fun onInject() {
        super.onInject()
        // The listeners and observers below use viewModel, so it has to be assigned here first.
        viewModel = ViewModelProvider(
            this,
            getViewModelFactory()
        )[VerificationVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        if (!MMKVManage.phone.isNullOrBlank()) {
            dataBinding.nowPhone.hint = MMKVManage.phone.starPhoneNumber()
        }
        // Stays disabled until the TextWatcher sees a non-empty code.
        dataBinding.nextStep.isEnabled = false
    }

    override fun initListener() {
        super.initListener()
        dataBinding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                val inputStr = dataBinding.code.text.toString()
                dataBinding.nextStep.isEnabled = inputStr.isNotEmpty()
            }
        })
        // 重新发送验证码
        dataBinding.send.setOnClickListener {
            // An invalid stored phone sends nothing and shows no message.
            if (isPhone(phone)) {
                if (type == "phone") {
                    viewModel.sendSmsCode(phone, 5)
                } else {
                    viewModel.sendSmsCode(phone, 3)
                }
            } else {
                return@setOnClickListener
            }
        }
        dataBinding.blank.setOnClickListener {
            // 点击空白处隐藏键盘
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        dataBinding.nextStep.setTapListener {
            code = dataBinding.code.text.toString()
            // code is never null here, so this only drops an empty input.
            if (code.isNullOrEmpty()) {
                return@setTapListener
            }
            if (type == "phone") {
                viewModel.validSmsCode(phone, 5, code)
            } else {
                viewModel.validSmsCode(phone, 3, code)
            }
        }

        val disposable = RxBus.get().toIOSubscribe(UpdateSuccess::class.java) {
            // 当修改密码修改手机号成功后，接收消息并关闭 activity
            finish()
        }
        disposable.autoClear(this)
    }

    override fun observerData() {
        super.observerData()
        viewModel.timeStatus.observe(this) {
            // A value of 42 disables send and shows resend_time_format filled with "42 s"; zero or
            // below re-enables it with the plain resend text.
            if (it > 0) {
                dataBinding.send.isEnabled = false
                dataBinding.send.text = getString(R.string.resend_time_format, "$it s")
            } else {
                dataBinding.send.isEnabled = true
                dataBinding.send.text = getString(R.string.resend_verification_code)
            }
        }
        viewModel.codeResult.observe(this) {
            // A false codeResult shows nothing.
            if (it) ToastUtils.toast(R.string.sms_code_send_success)
        }
        viewModel.verifyResult.observe(this) {
            // A false result does nothing here; true navigates with the validated code, and also
            // passes the phone on the phone path.
            if (it) {
                ToastUtils.toast(R.string.verify_success)
                if (type == "phone") {
                    ARouter.getInstance().build("/account/ChangePhoneActivity")
                        .withString("extra_phone", phone)
                        .withString("extra_sms_code", code)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/account/ChangePassWordActivity")
                        .withString("extra_sms_code", code)
                        .navigation()
                }
            }
        }
    }
}
