package com.zalvilio.manage.ui.clean.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.SmsLogList
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

/**
 * Both requests use MMKVManage.bind_id as read at call time and share one progressStatus, so list
 * and delete loading are reported together.
 */
class SmsCleanVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val smsLogListMLD = MutableLiveData<SmsLogList>()
    val deleteResultMLD = MutableLiveData<Boolean>()
    fun getUserSmsPage() {
        // Always asks for page 1 with 10 entries; no later page is requested here.
        repo.getUserSmsPage(
            MMKVManage.bind_id, 1, 10, false,
            object : ResultProgressObserver<SmsLogList>(progressStatus) {
                override fun onSuccess(result: SmsLogList) {
                    smsLogListMLD.value = result
                }
            })
    }

    /**
     * The result only goes to deleteResultMLD; smsLogListMLD is not refreshed after deleting.
     */
    fun delUserSms(ids: List<Long>) {

        repo.delUserSms(
            MMKVManage.bind_id, ids,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean) {
                    deleteResultMLD.value = result
                }
            })
    }
}
