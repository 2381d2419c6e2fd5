/*
 * Fetches one page of call logs for the bound device and publishes it, handing progressStatus to
 * the observer for request progress.
 */
package com.zalvilio.manage.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.CallLogList
import com.zalvilio.manage.repo.http.WatchRepo

import javax.inject.Inject

import timber.log.Timber

class CallLogsVM @Inject constructor(
    val repo: WatchRepo
): ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val callLogListMLD = MutableLiveData<CallLogList>()

    fun getCallList(pageNo: Int, pageSize: Int){
        repo.getCallList(MMKVManage.bind_id, pageNo, pageSize, true, object :ResultProgressObserver<CallLogList>(progressStatus){
            override fun onSuccess(result: CallLogList?) {
                Timber.tag("xjl").d("total = ${result?.total} callLogs = ${result?.list}")
                // Each result replaces the previous page rather than appending, so a screen that
                // loads page 2 after page 1 must merge them itself; a null result is published as
                // null.
                callLogListMLD.value = result
            }
        })
    }
}
