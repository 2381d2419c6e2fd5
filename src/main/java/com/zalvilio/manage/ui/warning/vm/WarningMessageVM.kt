/*
 * Sends warning-message requests for the bound id to WatchRepo and publishes the results to the UI
 * as LiveData. Each public method reads MMKVManage.bind_id when it is called, then calls the
 * matching repo method. It passes a ResultProgressObserver built with the shared progressStatus,
 * so every request reports through that one LiveData. Each onSuccess writes its result into the
 * LiveData that belongs to that operation, which the screen observes.
 */
package com.zalvilio.manage.ui.warning.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.WarningMessage
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class WarningMessageVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val progressStatus = MutableLiveData<Boolean>()

    val warningMsgMLD = MutableLiveData<List<WarningMessage>>()

    val deleteResultMLD = MutableLiveData<Boolean>()

    val clearAllResultMLD = MutableLiveData<Boolean>()

    fun getWarningMsgList() {
        repo.getWarningMsgList(MMKVManage.bind_id,object : ResultProgressObserver<List<WarningMessage>>(progressStatus){
            override fun onSuccess(result: List<WarningMessage>) {
                warningMsgMLD.value = result
            }
        })
    }

    fun clearAllWarningMsg(){
        repo.clearAllWarningMsg(MMKVManage.bind_id,object : ResultProgressObserver<Boolean>(progressStatus){
            override fun onSuccess(result: Boolean) {
                clearAllResultMLD.value = result
            }
        })
    }

    fun deleteWarningMsg(id: Long) {
        // Deleting one message calls repo.clearWarningMsg with both the bound id and this
        // message's id.
        repo.clearWarningMsg(MMKVManage.bind_id,id,object : ResultProgressObserver<Boolean>(progressStatus){
            override fun onSuccess(result: Boolean) {
                deleteResultMLD.value = result
            }
        })
    }

    fun updateWarnReadFlag(){
        repo.updateWarnReadFlag(MMKVManage.bind_id,object : ResultProgressObserver<Boolean>(progressStatus){
            // The read-flag update publishes nothing, and its boolean result is dropped.
            override fun onSuccess(result: Boolean) {

            }
        })
    }

}
