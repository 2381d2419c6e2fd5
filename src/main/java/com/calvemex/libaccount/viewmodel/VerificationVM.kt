/*
 * Runs the SMS verification flows. Each of the four request methods sends one repository call, and
 * its observer writes the outcome into LiveData fields that the UI watches. A successful code send
 * also starts a 60-second countdown that publishes through timeStatus, and onCleared stops it. The
 * error codes these screens handle themselves are caught in onInnerCodeError. All other codes fall
 * through to the observer's default handling.
 */
package com.calvemex.libaccount.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.R
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import javax.inject.Inject
import timber.log.Timber

class VerificationVM @Inject constructor(private val repo: AccountRepo) : ViewModel() {

    /**
     * The same progressStatus is handed to every request's observer, and initData sets it to false
     * before any request is made.
     */
    val progressStatus = MutableLiveData<Boolean>() //加载状态
    val timeStatus = MutableLiveData<Int>() //倒计时
    val codeResult = MutableLiveData<Boolean>() //验证码获取结果
    val verifyResult = MutableLiveData<Boolean>() //短信验证结果
    val updatePhoneResult = MutableLiveData<Boolean>() //更换手机结果
    val updatePwdResult = MutableLiveData<Boolean>() //更换密码结果
    /**
     * Holds at most one running countdown; codeCountdown replaces it, and both codeCountdown and
     * onCleared cancel it.
     */
    private var countDownTimer: CountDownTimer? = null


    fun initData() {
        progressStatus.value = false
    }


    private fun codeCountdown() {
        // Cancelling first stops a resend from leaving two timers writing timeStatus at the same
        // time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated: 42,500 ms remaining posts 42.
                timeStatus.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // -1 marks the countdown as finished.
                timeStatus.value = -1
            }
        }.start()
    }

    override fun onCleared() {
        // Stops timer callbacks from writing to timeStatus after the ViewModel has been discarded.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }


    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phone: String, scene: Int) {
        repo.sendSmsCode(phone, scene, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                // The countdown starts before codeResult is posted, and only true is ever posted
                // here, so a failed send reaches the UI only through the observer's own handling.
                codeCountdown()
                codeResult.value = true
            }

        })
    }



    /**
     * 校验短信验证码
     */
    fun validSmsCode(phone: String, scene: Int, code: String) {
        repo.validSmsCode(phone, scene, code, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                verifyResult.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // This code gets the code_verify_error toast, and verifyResult is left unchanged.
                if (code == 1002014000) {
                    ToastUtils.toast(R.string.code_verify_error)
                } else {
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }


    /**
     * 更换手机号
     */
    fun updatePhoneWithToken(newMobile: String, newCode: String, oldMobile: String, oldCode: String) {
        repo.updatePhoneWithToken(newMobile, newCode, oldMobile, oldCode, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                updatePhoneResult.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // 1002014000 only shows a toast and leaves updatePhoneResult unchanged; 1002014001
                // shows a toast and posts false, the only place false is posted for this result.
                when (code) {
                    1002014000 -> {
                        ToastUtils.toast(R.string.code_verify_error)
                    }

                    1002014001 -> {
                        ToastUtils.toast("验证码已过期，请重新验证手机号！")
                        updatePhoneResult.value = false
                    }

                    else -> {
                        super.onInnerCodeError(code, message, result)
                    }
                }

            }
        })
    }



    /**
     * 更换密码
     */
    fun updatePwdWithToken(phone: String, code: String, password: String) {
        repo.updatePwdWithToken(phone, code, password, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                updatePwdResult.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // Every inner error is logged under the tag "code" before any branch handles it.
                Timber.tag("code").d("code=$code,message=$message,result=$result")
                // Only 1002014001 posts false to updatePwdResult; every other code goes to the
                // default handling.
                if (code == 1002014001) {
                    ToastUtils.toast("验证码已过期，请重新验证手机号！")
                    updatePwdResult.value = false
                } else {
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }


}
