/*
 * Loads the detail of one call log for the currently bound device and publishes it as LiveData,
 * handing progressStatus to the observer for request progress.
 */
package com.zalvilio.manage.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.CallLogDetail
import com.zalvilio.manage.repo.http.WatchRepo

import javax.inject.Inject

class CallLogDetailVM @Inject constructor(
    val repo: WatchRepo): ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val callLogDetailMLD = MutableLiveData<CallLogDetail>()

    fun getCallDetail(id : Long){
        // bind_id is read at call time, so a change of bound device applies to the next request;
        // only success updates callLogDetailMLD.
        repo.getCallDetail(MMKVManage.bind_id, id, object :ResultProgressObserver<CallLogDetail>(progressStatus){
            override fun onSuccess(result: CallLogDetail?) {
                callLogDetailMLD.value = result
            }
        })
    }
}
