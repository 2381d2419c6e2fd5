package com.zalvilio.manage.ui.wallet.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.ExpensesItem
import com.zalvilio.manage.entity.ScoreReceiver
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

/**
 * The parent's points and one list of point records (details or deductions) of the points pages.
 */
class IntegralVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val process = MutableLiveData<Boolean>()

    val score = MutableLiveData<ScoreReceiver>()

    val records = MutableLiveData<List<ExpensesItem>>()

    // scoreType 1: the parent's points
    fun getScore() {
        repo.getIntegral(MMKVManage.uid, 1, object : ResultProgressObserver<ScoreReceiver>(process) {
            override fun onSuccess(result: ScoreReceiver?) {
                result?.let { score.value = it }
            }
        })
    }

    //积分明细
    fun getInvestList() {
        repo.getIntegralInvestList(MMKVManage.uid, recordObserver())
    }

    //抵扣记录
    fun getResumeList() {
        repo.getIntegralResumeList(MMKVManage.uid, recordObserver())
    }

    private fun recordObserver() = object : ResultProgressObserver<List<ExpensesItem>>(process) {
        override fun onSuccess(result: List<ExpensesItem>?) {
            records.value = result ?: emptyList()
        }
    }
}
