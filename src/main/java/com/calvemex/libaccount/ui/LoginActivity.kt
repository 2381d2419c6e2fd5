/*
 * Signs the user in by phone and password, or by phone and SMS code, checking the input locally
 * before handing it to LoginViewModel. The form is prefilled from intent extras or from the stored
 * phone. A switch flips loginWay and the ViewSwitcher together. When loginResult reports success,
 * the screen opens the main activity and finishes. timeStatus drives the countdown on the
 * resend-code button. An ExitLoginActivity event on RxBus also closes the screen.
 */
package com.calvemex.libaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivitySignInBinding
import com.calvemex.libaccount.viewmodel.LoginViewModel
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.extension.isPassword
import com.calvemex.libbase.utils.extension.isPhone
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.ExitLoginActivity

@Route(path = "/account/LoginActivity")
class LoginActivity : BaseVMActivity<ActivitySignInBinding, LoginViewModel>(),
    ARouterInjectable {

  @JvmField
  var tempPhone: String? = null

  @JvmField
  var tempPsw: String? = null

  private var isPassWordVisible = false

  companion object {
    const val LOGIN_BY_PWD = 0
    const val LOGIN_BY_SMS = 1
  }

  /**
   * The screen starts in password mode, so the ViewSwitcher's first child must be the password
   * form for the mode and the visible form to agree.
   */
  private var loginWay = LOGIN_BY_PWD

  override fun getLayoutId(): Int {
    return R.layout.activity_sign_in
  }

  override fun onInject() {
    super.onInject()
    // The view model is built with the injected viewModelFactory, and every listener and observer
    // below reads it.
    viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
  }

  override fun initView() {
    super.initView()
    WindowUtils.setDarkStatusBar(window)
    // A supplied phone wins over the stored one. The password is filled only together with a
    // supplied phone, so an extra_password without extra_phone is ignored.
    if (tempPhone != null) {
      dataBinding.userName.setText(tempPhone)
      if (tempPsw != null) dataBinding.passWord.setText(tempPsw)
    } else {
      dataBinding.userName.setText(MMKVManage.phone)
    }
    // The field starts masked, which matches isPassWordVisible starting false.
    dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
  }

  override fun initListener() {
    super.initListener()

    // 用户协议
    dataBinding.userTerms1.setOnClickListener {
      val intent = Intent(this, UserDirectionsActivity::class.java)
      intent.putExtra("type", 1)
      startActivity(intent)
    }
    dataBinding.userTerms2.setOnClickListener {
      val intent = Intent(this, UserDirectionsActivity::class.java)
      intent.putExtra("type", 2)
      startActivity(intent)
    }
    // Any ExitLoginActivity posted on the bus closes this screen. autoClear binds the subscription
    // to this activity.
    RxBus.get().toIOSubscribe(ExitLoginActivity::class.java) {
      finish()
    }.autoClear(this)

    // 点击空白处隐藏软键盘
    dataBinding.blank.setOnClickListener {
      val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    // 登录
    dataBinding.signIn.setTapListener {
      // The terms checkbox is checked before either login path, so an unchecked box blocks both.
      if (!dataBinding.agreeCheckBox.isChecked) {
        ToastUtils.toast(R.string.term_agree)
        return@setTapListener
      }
      if (loginWay == LOGIN_BY_PWD) { // 密码登录
        startPwdLogin()
      } else { // 短信登录
        startSmsLogin()
      }
    }

    // 注册
    dataBinding.signUpOption.setOnClickListener {
      ARouter.getInstance().build("/account/RegisterActivity").navigation()
    }

    // 忘记密码
    dataBinding.forgotPassWord.setOnClickListener {
      ARouter.getInstance().build("/account/ForgetPwdActivity").navigation()
    }

    // 密码可见性
    dataBinding.passWordIcon.setOnClickListener {
      if (!isPassWordVisible) {
        isPassWordVisible = true
        dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_visible)
        dataBinding.passWord.transformationMethod = HideReturnsTransformationMethod.getInstance()
      } else {
        isPassWordVisible = false
        dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_unvisible)
        dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
      }
      // keep the cursor at the end
      dataBinding.passWord.setSelection(dataBinding.passWord.text.toString().length)
    }

    // 发送短信验证码
    dataBinding.send.setOnClickListener {
      val phone = dataBinding.userName.text.toString()
      if (!phone.isPhone()) {
        ToastUtils.toast(R.string.sign_up_phone_right)
        return@setOnClickListener
      }
      // A code is requested only for a well-formed phone. The countdown then comes back through
      // timeStatus.
      viewModel.sendSmsCode(phone, 1)
    }

    // 切换短信登录/密码登录
    dataBinding.switchLoginWay.setOnClickListener {
      // loginWay and showNext change together. The mode matches the visible form only while the
      // switcher holds exactly these two forms in this order.
      loginWay =
          if (loginWay == LOGIN_BY_PWD) LOGIN_BY_SMS else LOGIN_BY_PWD
      dataBinding.viewSwitcher.showNext()
    }
  }

  override fun observerData() {

    viewModel.run {
      setupWithProgress(progressStatus)
      loginResult.observe(this@LoginActivity) { isLoginSuccess ->
        if (isLoginSuccess) {
          ARouter.getInstance()
              .build("/app/MainActivity")
              .navigation()
          finish()
        }
      }
      timeStatus.observe(this@LoginActivity) {

        // The value counts down in seconds. For example, 30 disables the button and shows "30 s"
        // through resend_time_format, and 0 or below re-enables it with the plain resend text.
        if (it > 0) {
          dataBinding.send.isEnabled = false
          dataBinding.send.text = getString(R.string.resend_time_format, "$it s")
        } else {
          dataBinding.send.isEnabled = true
          dataBinding.send.text = getString(R.string.resend_verification_code)
        }
      }
    }
  }

  private fun startPwdLogin() {
    val phone = dataBinding.userName.text.toString()
    // The checks run in order (phone format, then empty password, then password rule), and each
    // failure shows one toast and stops.
    if (!phone.isPhone()) {
      ToastUtils.toast(R.string.sign_up_phone_right)
      return
    }
    val psw = dataBinding.passWord.text.toString()
    if (psw.isBlank()) {
      ToastUtils.toast(R.string.sign_in_password)
      return
    }
    if (!psw.isPassword()) {
      ToastUtils.toast(R.string.password_error)
      return
    }
    // The stored notice id is sent along with the credentials.
    viewModel.pwdLogin(phone, psw, MMKVManage.getNoticeId())
  }

  private fun startSmsLogin() {
    val phone = dataBinding.userName.text.toString()
    if (!phone.isPhone()) {
      ToastUtils.toast(R.string.sign_up_phone_right)
      return
    }
    val smsCode = dataBinding.code.text.toString()
    // The SMS code is only checked for being blank here, and its format is left to the server side
    // of smsLogin.
    if (smsCode.isBlank()) { //短信登录
      ToastUtils.toast(R.string.please_enter_sms_code)
      return
    }
    val manufacturer = Build.MANUFACTURER

    // Like password login, this passes the notice id, and the outcome arrives through loginResult.
    viewModel.smsLogin(phone, smsCode, MMKVManage.getNoticeId())
  }
}
