/*
 * Drives password reset by SMS. sendSmsCode requests a code and, on success, starts a 60-second
 * countdown published on timeStatus; updatePwd submits phone, code and new password and flags
 * resetResult. The timer is held in countdown and cancelled in onCleared, so it stops writing once
 * the ViewModel is gone.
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

class ForgetPwdViewModel @Inject constructor(private val repo: AccountRepo) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val timeStatus = MutableLiveData<Int>()
    val resetResult = MutableLiveData<Boolean>()
    val sendResult = MutableLiveData<Boolean>()
    private var countdown: CountDownTimer? = null
    private fun codeCountdown() {
        // Cancelling first means a resend restarts at the full 60 seconds and never leaves two
        // timers writing timeStatus.
        countdown?.cancel()
        countdown = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 42800 ms gives 42.
                timeStatus.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // -1 marks the end and is set apart from the tick values, which are never
                // negative.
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
                codeCountdown()
                sendResult.value = true
            }
        })
    }

    fun updatePwd(phone: String, code: String, password: String) {
        repo.updatePwd(phone, code, password, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                resetResult.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // This code shows the code_verify_error toast instead of the default handling.
                if (code == 1002014000) {
                    ToastUtils.toast(R.string.code_verify_error)
                } else {
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }
}
