/*
 * Logs a user in by SMS code or by password through AccountRepo. On success it writes the session
 * into MMKVManage: user id, phone, token and expiry, the nettyIp value split into host and port,
 * and the key and iv from the response's secret key. loginResult turns true only after those
 * writes, so its observers see the stored session. sendSmsCode and the 60-second countdown on
 * timeStatus work as in password reset, and the timer is cancelled in onCleared.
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

class LoginViewModel @Inject constructor(private val repo: AccountRepo) : ViewModel() {
    val loginResult = MutableLiveData<Boolean>()
    val sendResult = MutableLiveData<Boolean>()
    val progressStatus = MutableLiveData<Boolean>()
    val timeStatus = MutableLiveData<Int>()
    val flag = MutableLiveData(0)
    private var countdown: CountDownTimer? = null
    private fun codeCountdown() {
        // Cancelling the previous timer lets a resend restart at 60 seconds without two timers
        // updating timeStatus.
        countdown?.cancel()
        countdown = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeStatus.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                timeStatus.value = -1
            }
        }
        countdown?.start()
    }

    override fun onCleared() {
        countdown?.cancel()
        countdown = null
        super.onCleared()
    }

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

    fun smsLogin(phone: String, code: String, pushToken: String) {

        // The device manufacturer is sent together with the push token in each login request.
        val manufacturer: String = Build.MANUFACTURER

        repo.smsLogin(phone, code, manufacturer, pushToken, object : ResultProgressObserver<AppLoginResp>(progressStatus) {
            override fun onSuccess(result: AppLoginResp?) {
                // A null response leaves loginResult unset and stores nothing.
                result?.let { resp ->
                    MMKVManage.apply {
                        uid = resp.id
                        // Qualified because, inside apply, the name phone resolves to this
                        // function's parameter and not to the MMKVManage property.
                        MMKVManage.phone = phone
                        token = resp.token
                        expiresTime = resp.expiresTime
                        val netty = resp.nettyIp
                        try {
                            // nettyIp is expected as host:port, so "h:80" gives host "h" and port
                            // 80. With no colon, split[1] throws; with a non-numeric port, toInt
                            // throws. In both cases host already holds split[0] while port keeps
                            // its earlier value.
                            val split = netty.split(":")
                            host = split[0]
                            port = split[1].toInt()
                        } catch (e: Exception) {
                        }
                        // The full string is stored whether or not the split succeeded.
                        nettyIp = netty

                        val secret = resp.secretKey
                        // key and iv are stored as byte arrays made from the secret's key and iv
                        // strings, and setSecretKey keeps the secret object as well.
                        key = secret.key.decodeToBase64ByteArray()
                        iv = secret.iv.decodeToBase64ByteArray()
                        setSecretKey(secret)
                    }
                    loginResult.value = true
                }
            }

            override fun onInnerCodeError(code: Int, message: String, result: AppLoginResp?) {
                if (code == 1002014000) {
                    ToastUtils.toast(R.string.code_verify_error)
                } else {
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }


    fun pwdLogin(username: String, password: String, pushToken: String) {
        val manufacturer: String = Build.MANUFACTURER
        repo.pwdLogin(username, password, manufacturer, pushToken, object : ResultProgressObserver<AppLoginResp>(progressStatus) {
            override fun onSuccess(result: AppLoginResp?) {
                result?.let { resp ->
                    MMKVManage.apply {
                        uid = resp.id
                        // For password login, the username is stored as the phone and the password
                        // is stored in psw.
                        MMKVManage.phone = username
                        psw = password
                        token = resp.token
                        expiresTime = resp.expiresTime
                        val netty = resp.nettyIp
                        try {
                            val split = netty.split(":")
                            host = split[0]
                            port = split[1].toInt()
                        } catch (e: Exception) {
                        }
                        nettyIp = netty

                        val secret = resp.secretKey
                        key = secret.key.decodeToBase64ByteArray()
                        iv = secret.iv.decodeToBase64ByteArray()
                        setSecretKey(secret)
                    }

                    loginResult.value = true
                }
            }

            override fun onInnerCodeError(code: Int, message: String, result: AppLoginResp?) {
                super.onInnerCodeError(code, message, result)
            }

        })
    }

}
