package com.zalvilio.manage.ui.sms.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.SmsLogList
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class DeviceSmsVM @Inject constructor(
    val repo: WatchRepo
) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val smsLogListMLD = MutableLiveData<SmsLogList>()
    fun getUserSmsPage(pageNo: Int, pageSize: Int) {
        repo.getUserSmsPage(MMKVManage.bind_id, pageNo, pageSize, true,
            object : ResultProgressObserver<SmsLogList>(progressStatus) {
                override fun onSuccess(result: SmsLogList) {
                    smsLogListMLD.value = result
                }
            })
    }
}
