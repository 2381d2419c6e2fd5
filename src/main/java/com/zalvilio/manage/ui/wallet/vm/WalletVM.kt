/*
 * Holds the wallet screen's remaining point balance and its paged lists of obtained and consumed
 * point records in LiveData. Each fetch asks repo with the id stored in MMKVManage.bind_id. All
 * three requests hand the same process LiveData to their ResultProgressObserver, so they share one
 * progress state.
 */
package com.zalvilio.manage.ui.wallet.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.PointRecord
import com.zalvilio.manage.entity.RecordDetail
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class WalletVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val process = MutableLiveData<Boolean>()

    val restPoint = MutableLiveData<RestPoint>()

    val obtainRecords = MutableLiveData<List<RecordDetail>>()

    val consumeRecords = MutableLiveData<List<RecordDetail>>()

    fun getPoint() {
        // The balance request always passes 1 with the bound id. A null result leaves restPoint
        // untouched, so observers keep the last balance shown.
        repo.getRestPoint(1, MMKVManage.bind_id, object : ResultProgressObserver<RestPoint>(process) {
            override fun onSuccess(result: RestPoint?) {
                result?.let {
                    restPoint.value = it
                }
            }
        })
    }

    // record type 1: obtained points
    fun getObtainRecord(pageNo: Int, pageSize: Int) {
        repo.obtainOrConsumeRecord(pageNo, pageSize, 1, MMKVManage.bind_id, object : ResultProgressObserver<PointRecord>(process) {
            override fun onSuccess(result: PointRecord?) {
                // Each call replaces the whole list with the requested page rather than appending
                // to it. A null result, or a result without a list, posts null.
                obtainRecords.value = result?.list
            }
        })
    }

    // record type 2: consumed points
    fun getConsumeRecord(pageNo: Int, pageSize: Int) {
        repo.obtainOrConsumeRecord(pageNo, pageSize, 2, MMKVManage.bind_id, object : ResultProgressObserver<PointRecord>(process) {
            override fun onSuccess(result: PointRecord?) {
                consumeRecords.value = result?.list
            }
        })
    }
}
