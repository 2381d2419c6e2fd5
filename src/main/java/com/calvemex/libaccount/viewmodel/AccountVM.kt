/*
 * Runs the sign-out and account-closing requests through AccountRepo and reports their outcomes as
 * LiveData. The shared progress LiveData is handed to every request observer, and account closing
 * exposes both the response and a success flag.
 */
package com.calvemex.libaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libcommon.entity.CloseAccountResp
import com.calvemex.libcommon.http.ResultProgressObserver
import javax.inject.Inject

class AccountVM @Inject constructor(val repo: AccountRepo) : ViewModel() {

    val progress = MutableLiveData<Boolean>()

    val signOutResult = MutableLiveData<Boolean>()
    val logOffResult = MutableLiveData<Boolean>()
    var logOffMsg = ""
    var logOffResp = MutableLiveData<CloseAccountResp>()

    fun logout() {

        repo.logout(object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // Set to true on any success, whatever Boolean the server returned.
                signOutResult.value = true
            }
        })

    }


    fun closeAccount() {
        repo.closeAccount(object : ResultProgressObserver<CloseAccountResp?>(progress) {
            override fun onSuccess(result: CloseAccountResp?) {
                // The response is stored before the flag, so an observer of logOffResult can
                // already read logOffResp.
                logOffResp.value = result
                logOffResult.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: CloseAccountResp?) {
                super.onInnerCodeError(code, message, result)
                // logOffMsg is a plain field, so it is written before logOffResult turns false;
                // observers can then read it.
                logOffMsg = message
                logOffResult.value = false
            }

        })
    }
}
