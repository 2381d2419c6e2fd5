/*
 * Collects a phone number, SMS code and password for sign-up, checking each locally before the
 * view model sends the registration. The send button requests a code, and the countdown the view
 * model publishes through timeStatus disables it until it runs out. Registration success only
 * shows a toast. Moving to the main screen happens when loginResult emits, which also posts an
 * RxBus event and finishes this screen. isPassWordVisible keeps the password field's masking and
 * its icon in step.
 */
package com.calvemex.libaccount.ui

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivitySignUpBinding
import com.calvemex.libaccount.viewmodel.RegisterViewModel
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.isPassword
import com.calvemex.libbase.utils.extension.isPhone
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.rxbus.ExitLoginActivity

@Route(path = "/account/RegisterActivity")
class RegisterActivity : BaseVMActivity<ActivitySignUpBinding, RegisterViewModel>(){

    override fun getLayoutId() = R.layout.activity_sign_up

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this,viewModelFactory).get(RegisterViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        // The field starts masked, matching isPassWordVisible being false.
        dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.txtBackLogin.setOnClickListener {
            finish()
        }

        dataBinding.blank.setOnClickListener {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Tapping the blank area closes the keyboard for whichever view currently has focus.
            imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
        }

        dataBinding.complete.setTapListener {
            registerAccount()
        }

        dataBinding.send.setOnClickListener {
            val phoneStr = dataBinding.phone.text.toString()
            if (!phoneStr.isPhone()){
                ToastUtils.toast(R.string.sign_up_phone_right)
                return@setOnClickListener
            }
            // The phone is checked before the request, so an invalid number never reaches
            // sendSmsCode. The 2 is passed through unchanged.
            viewModel.sendSmsCode(phoneStr,2)
        }

        dataBinding.userTerms1.setOnClickListener {
            val intent = Intent(this,UserDirectionsActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }

        // The two terms links open the same screen and differ only in the type extra they pass.
        dataBinding.userTerms2.setOnClickListener {
            val intent = Intent(this,UserDirectionsActivity::class.java)
            intent.putExtra("type",2)
            startActivity(intent)
        }

        dataBinding.passWordIcon.setOnClickListener {
            if (!isPassWordVisible){
                isPassWordVisible = true
                dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_visible)
                dataBinding.passWord.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                isPassWordVisible = false
                dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_unvisible)
                dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the field redraws with its new
            // transformation.
            dataBinding.passWord.setSelection(dataBinding.passWord.text.toString().length)
        }
    }

    /**
     * Only the eye icon toggles this flag, which records whether the password shows as plain text.
     */
    private var isPassWordVisible:Boolean = false

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: phone format,
     * non-empty code, non-empty password, password rule, then the terms checkbox. For example, a
     * valid phone with an empty code shows only the code prompt. The app's package name goes with
     * the request.
     */
    private fun registerAccount(){
        var phoneStr = dataBinding.phone.text.toString()
        if (!phoneStr.isPhone()){
            ToastUtils.toast(R.string.sign_up_phone_right)
            return
        }
        var codeStr = dataBinding.code.text.toString()
        if (codeStr.isEmpty()){
            ToastUtils.toast(R.string.input_you_verify_code)
            return
        }
        var passwordStr = dataBinding.passWord.text.toString()
        if (passwordStr.isEmpty()){
            ToastUtils.toast(R.string.sign_in_password)
            return
        }

        // The empty check comes first, so an empty field gets the enter-password message rather
        // than the rule message.
        if (!passwordStr.isPassword()){
            ToastUtils.toast(R.string.password_input_rule)
            return
        }

        if (!dataBinding.agreeCheckBox.isChecked){
            ToastUtils.toast(R.string.term_agree)
            return
        }

        viewModel?.smsRegister(phoneStr,codeStr,passwordStr,this.packageName)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progressStatus)

        viewModel.registerResult.observe(this, Observer {
            if (it){
                ToastUtils.toast(R.string.register_success)
            }
        })

        viewModel.timeStatus.observe(this, Observer {
            // For example, a value of 45 disables the button and shows the resend format with "45
            // s". At 0 or below the button is enabled again with the plain resend label.
            if (it > 0){
                dataBinding.send.isEnabled = false
                dataBinding.send.text = getString(R.string.resend_time_format,"$it" + " s")
            }else{
                dataBinding.send.isEnabled = true
                dataBinding.send.text = getString(R.string.resend_verification_code)
            }
        })

        viewModel.loginResult.observe(this, Observer {
            // The emitted value is ignored. Any emission opens the main screen, posts
            // ExitLoginActivity to RxBus listeners and finishes this activity.
            ARouter.getInstance().build("/app/MainActivity").navigation()
            RxBus.get().post(ExitLoginActivity())
            finish()
        })
    }
}
