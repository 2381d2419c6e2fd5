package com.zalvilio.manage.ui.clean.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.CallLogList
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

/**
 * Both requests use MMKVManage.bind_id as read at call time and share one progressStatus, so list
 * and delete loading are reported together.
 */
class CallCleanVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val callLogListMLD = MutableLiveData<CallLogList>()
    val deleteResultMLD = MutableLiveData<Boolean>()
    fun getCallList() {
        // Always asks for page 1 with 10 entries; no later page is requested here.
        repo.getCallList(
            MMKVManage.bind_id, 1, 10, false,
            object : ResultProgressObserver<CallLogList>(progressStatus) {
                override fun onSuccess(result: CallLogList) {
                    callLogListMLD.value = result
                }
            })
    }

    /**
     * The result only goes to deleteResultMLD; callLogListMLD is not refreshed after deleting.
     */
    fun delCallList(ids: List<Long>) {
        repo.delCallList(
            MMKVManage.bind_id, ids,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean) {
                    deleteResultMLD.value = result
                }
            })
    }
}
