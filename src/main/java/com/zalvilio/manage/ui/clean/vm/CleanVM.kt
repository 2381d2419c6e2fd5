package com.zalvilio.manage.ui.clean.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.CleanCount
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

/**
 * Counts are fetched for MMKVManage.bind_id as read when the call is made.
 */
class CleanVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    val cleanCountMLD = MutableLiveData<CleanCount>()

    fun getCleanCount() {
        // progressStatus is passed to the observer along with the request.
        repo.getCleanCount(MMKVManage.bind_id,
            object : ResultProgressObserver<CleanCount>(progressStatus) {
                override fun onSuccess(result: CleanCount) {
                    cleanCountMLD.value = result
                }
            })
    }
}
