/*
 * Drives sign-up by SMS. sendSmsCode requests a code and starts a 60-second countdown published
 * through timeStatus, and smsRegister creates the account and then chains straight into pwdLogin.
 * pwdLogin stores the session, socket endpoint and key material in MMKVManage before raising
 * loginResult. All requests share progressStatus through their observers, and countDownTimer is
 * the only state kept between calls.
 */
package com.calvemex.libaccount.viewmodel

import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.R
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libbase.utils.extension.decodeToBase64ByteArray
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.entity.AppLoginResp
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import javax.inject.Inject

class RegisterViewModel @Inject constructor(
  private val repo: AccountRepo) : ViewModel() {

    val registerResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()
    val sendResult = MutableLiveData<Boolean>()
    val timeStatus = MutableLiveData<Int>()
    val progressStatus = MutableLiveData<Boolean>()
    private var countDownTimer: CountDownTimer? = null

    /**
     * Any running timer is cancelled first, so a resend restarts from 60 instead of leaving two
     * timers writing timeStatus.
     */
    private fun codeCountdown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            // This publishes whole seconds left, truncated, so 59,400 ms gives 59; onFinish then
            // sends -1, a value no tick produces.
            override fun onTick(millisUntilFinished: Long) {
                //倒计时更新UI
                timeStatus.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                //倒计时完成
                timeStatus.value = -1
            }
        }.start()
    }

    /**
     * Stops the timer so it cannot keep posting to timeStatus after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    //发送验证码
    fun sendSmsCode(phone: String, scene: Int) {
        repo.sendSmsCode(phone, scene, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                // The countdown starts only after the server accepts the send, so a failed request
                // leaves timeStatus untouched.
                codeCountdown()
                sendResult.value = true
            }
        })
    }

    //验证码注册
    fun smsRegister(phone: String, code: String, pwd: String, pushPack: String) {
        repo.smsRegister(phone, code, pwd, pushPack, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                // Credentials are saved before the automatic login, which uses
                // MMKVManage.getNoticeId() as its push token, so registerResult fires before
                // loginResult.
                MMKVManage.phone = phone
                MMKVManage.psw = pwd
                registerResult.value = true
                pwdLogin(phone, pwd, MMKVManage.getNoticeId())
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                when (code) {
                    // This one server code shows the code_verify_error string, and every other
                    // code falls through to the default handling.
                    1002014000 -> ToastUtils.toast(R.string.code_verify_error)
                    else -> super.onInnerCodeError(code, message, result)
                }
            }
        })
    }

    //密码登录
    fun pwdLogin(username: String, password: String, pushToken: String) {
        repo.pwdLogin(
            username,
            password,
            Build.MANUFACTURER,
            pushToken,
            object : ResultProgressObserver<AppLoginResp>(progressStatus) {
                override fun onSuccess(result: AppLoginResp?) {
                    result?.let {
                        MMKVManage.uid = it.id
                        MMKVManage.token = it.token
                        MMKVManage.expiresTime = it.expiresTime
                        val netty = it.nettyIp
                        try {
                            // nettyIp is split as host:port, so "h:9000" gives host "h" and port
                            // 9000. With no colon or a non-numeric port the exception is
                            // swallowed, and host may already be overwritten while port keeps its
                            // old value. The raw string is still saved below.
                            val nettyList = netty.split(":")
                            MMKVManage.host = nettyList[0]
                            MMKVManage.port = nettyList[1].toInt()
                        } catch (e: Exception) {
                        }
                        MMKVManage.nettyIp = netty
                        //保存key，iv
                        val key = it.secretKey
                        // Key and iv arrive Base64-encoded and are stored as decoded bytes, while
                        // setSecretKey also gets the whole key object.
                        MMKVManage.key = key.key.decodeToBase64ByteArray()
                        MMKVManage.iv = key.iv.decodeToBase64ByteArray()
                        MMKVManage.setSecretKey(key)
                        loginResult.value = true
                    }
                }
            })
    }
}
