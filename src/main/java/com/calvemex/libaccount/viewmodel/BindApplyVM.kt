/*
 * Handles one bind application: it loads the application's details, agrees to or rejects it, and
 * deletes the related message. Each call goes through AccountRepo with the user id read from
 * MMKVManage.uid, so a login must have stored that id first. Every call shares the progress
 * LiveData and publishes its result on its own LiveData.
 */
package com.calvemex.libaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libcommon.entity.BindApplyEntity
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import javax.inject.Inject

class BindApplyVM @Inject constructor(val repo: AccountRepo) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    val bindMLD = MutableLiveData<BindApplyEntity>()
    val agreeMLD = MutableLiveData<Boolean>()
    val refuseMLD = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val recordNotExist = MutableLiveData<Boolean>()
    fun getApplyBindInfo(bindApplyId: String) {
        repo.getApplyBindInfo(MMKVManage.uid, bindApplyId, object : ResultProgressObserver<BindApplyEntity>(progress) {
            override fun onSuccess(result: BindApplyEntity?) {
                bindMLD.value = result
            }

            override fun onInnerCodeError(code: Int, message: String, result: BindApplyEntity?) {
                // Code 552 is reported through recordNotExist alone; every other inner code goes
                // to the default handling.
                if (code == 552){
                    recordNotExist.value = true
                }else{
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }

    fun agreeBind(bindApplyId: String) {
        repo.agreeBind(MMKVManage.uid, bindApplyId, object : ResultProgressObserver<Boolean?>(progress) {
            override fun onSuccess(result: Boolean?) {
                // Publishes the server's Boolean as it is, which may be null or false.
                agreeMLD.value = result
            }
        })
    }

    fun rejectBind(bindApplyId: String) {
        repo.rejectBind(MMKVManage.uid, bindApplyId, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                refuseMLD.value = result
            }
        })
    }

    fun deleteMessage(id: String) {
        repo.deteleMessage(MMKVManage.uid, id, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // True on any success; the returned Boolean is not checked.
                deleteResult.value = true
            }
        })
    }
}
