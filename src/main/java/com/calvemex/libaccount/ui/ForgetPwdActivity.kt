/*
 * Resets a forgotten password with a phone number, an SMS code and a new password. The send button
 * validates the phone and asks the view model for a code, passing 3 as the second argument. The
 * view model's `timeStatus` then drives the countdown text on that button. The complete button
 * runs resetPsw, which validates every field before it calls updatePwd. A true `resetResult`
 * clears the stored user info, calls ActivityManager's exit and routes to the login screen.
 */
package com.calvemex.libaccount.ui

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityForgotPasswordBinding
import com.calvemex.libaccount.viewmodel.ForgetPwdViewModel
import com.calvemex.libbase.base.ActivityManager
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.extension.isPassword
import com.calvemex.libbase.utils.extension.isPhone
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage

@Route(path = "/account/ForgetPwdActivity")
class ForgetPwdActivity : BaseVMActivity<ActivityForgotPasswordBinding, ForgetPwdViewModel>(),
    ARouterInjectable {
    /**
     * Starts as false to match the masked transformation set in initView. The eye icon handler
     * keeps this flag, the icon and the transformation in step.
     */
    private var isPassWordVisible = false
    override fun getLayoutId(): Int = R.layout.activity_forgot_password


    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, viewModelFactory).get(ForgetPwdViewModel::class.java))
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun initListener() {
        super.initListener()
        // Tapping the blank area hides the soft keyboard for whichever view has focus. A null
        // focus passes a null token.
        dataBinding.blank.setOnClickListener {
            val inputManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        dataBinding.send.setOnClickListener {
            val phone = dataBinding.phone.text.toString()
            // The phone number is checked before any request, so a number that fails isPhone never
            // triggers an SMS.
            if (!phone.isPhone()) {
                ToastUtils.toast(R.string.sign_up_phone_right)
                return@setOnClickListener
            }
            viewModel.sendSmsCode(phone, 3)
        }
        dataBinding.complete.setTapListener {
            resetPsw()
        }
        dataBinding.txtBackLogin.setOnClickListener {
            finish()
        }
        dataBinding.passWordIcon.setOnClickListener {
            if (!isPassWordVisible) {
                isPassWordVisible = true
                dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_visible)
                dataBinding.passWord.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                isPassWordVisible = false
                dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_unvisible)
                dataBinding.passWord.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the caret, so it is put back after the
            // last character. For "abc1234" it goes to position 7.
            dataBinding.passWord.setSelection(dataBinding.passWord.text.toString().length)

        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progressStatus)
        // Only a true result is handled here, and a false result shows nothing. Stored user info
        // is cleared before exit and login navigation, so the login screen does not see the old
        // session.
        viewModel.resetResult.observe(this) {
            if (it) {
                ToastUtils.toast(R.string.reset_pwd_success)
                MMKVManage.clearUserInfo()
                ActivityManager.getInstance().exit()
                ARouter.getInstance().build("/account/LoginActivity").navigation()
            }
        }
        // Any positive value disables the button and shows the count, for example 42 becomes "42
        // s" in the resend format. A value of zero or below enables the button again with the
        // plain resend label.
        viewModel.timeStatus.observe(this) { time ->
            if (time > 0) {
                dataBinding.send.isEnabled = false
                dataBinding.send.text =
                    getString(R.string.resend_time_format, "$time" + " s")
            } else {
                dataBinding.send.isEnabled = true
                dataBinding.send.text = getString(R.string.resend_verification_code)
            }
        }
    }

    /**
     * Runs the checks in order: phone format, non-empty code, non-empty password, then the
     * password rule. The first failure shows its toast and returns, so an empty password shows the
     * sign-in prompt and not the rule message.
     */
    fun resetPsw() {
        val phone = dataBinding.phone.text.toString()
        if (!phone.isPhone()) {
            ToastUtils.toast(R.string.sign_up_phone_right)
            return
        }

        val code = dataBinding.code.text.toString()
        if (code.isEmpty()) {
            ToastUtils.toast(R.string.input_you_verify_code)
            return
        }

        val password = dataBinding.passWord.text.toString()
        if (password.isEmpty()) {
            ToastUtils.toast(R.string.sign_in_password)
            return
        }

        if (!password.isPassword()) {
            ToastUtils.toast(R.string.password_input_rule)
            return
        }
        viewModel.updatePwd(phone, code, password)
    }

}
