/*
 * Sends a find-device command to the bound watch and tracks whether the current time falls in one
 * of today's disable periods. getDisableTimeScope keeps today's enabled periods in disableTime,
 * then calls checkTimeNow to set isDisableNow. searchDevice checks uid and bind_id, asks
 * getWatchOnline whether the watch is online, and only then sends the command. All three requests
 * share progress through ResultProgressObserver.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.UserDisableTime
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R
import java.util.Date
import javax.inject.Inject

class SearchDeviceVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    /**
     * getDisableTimeScope only appends to this list, and nothing here clears it.
     */
    var disableTime: ArrayList<UserDisableTime> = ArrayList()
    var isDisableNow = MutableLiveData<Boolean>()

    /**
     * Returns on the first period that contains the current time, setting true. A non-matching
     * period sets false and the loop goes on. For 08:00–12:00 then 14:00–16:00 at 15:00, the first
     * period sets false and the second sets true. An empty list leaves isDisableNow unchanged.
     */
    fun checkTimeNow() {
        disableTime.forEach {
            val begin = DateUtils.HH_MM_FORMAT_CH.parse(it.beginTime)
            val end = DateUtils.HH_MM_FORMAT_CH.parse(it.endTime)
            if (TimeUtils.isCurrentInTimeScope(begin!!.hours, begin.minutes, end!!.hours, end.minutes)) {
                isDisableNow.value = true
                return
            }
            isDisableNow.value = false
        }
    }

    private fun getWatchOnline(cb:()->Unit) {
        repo.getUserElectric(MMKVManage.bind_id ,object : ResultProgressObserver<WatchOnlineEntity>(progress){
            override fun onSuccess(result: WatchOnlineEntity?) {
                // A null result or an offline watch shows a toast and skips cb.
                if (result != null && result.isOnline) cb()
                else ToastUtils.toast(R.string.watch_not_online)
            }
        })
    }

    fun getDisableTimeScope() {
        repo.getDisableTimeList(MMKVManage.bind_id, object : ResultProgressObserver<List<UserDisableTime>>(progress) {
            override fun onSuccess(result: List<UserDisableTime>?) {
                // An entry is kept only if its status is 1 and its weekDay text contains today's
                // character. A null status counts as 0.
                val weekDay = TimeUtils.getWeekChar(Date(System.currentTimeMillis()))
                result?.let { disableTimes ->
                    for (i in disableTimes) {
                        // keep enabled entries that repeat on today's weekday
                        if (i.status ?: 0 == 1 && i.weekDay?.contains(weekDay)!!) {
                            this@SearchDeviceVM.disableTime.add(i)
                        }
                    }
                    // Runs only when the response is non-null.
                    checkTimeNow()
                }
            }
        })
    }

    fun searchDevice() {
        // uid and bind_id must both be non-empty.
        if (MMKVManage.uid.isNullOrEmpty() || MMKVManage.bind_id.isNullOrEmpty()) {
            ToastUtils.toast("当前不可搜寻，请检查绑定关系")
            return
        }
        // The search request is made inside the online-check callback, so it is sent only for an
        // online watch.
        getWatchOnline {
            repo.searchDevice(MMKVManage.uid, MMKVManage.bind_id, object : ResultProgressObserver<Boolean>(progress) {
                override fun onSuccess(result: Boolean?) {
                    ToastUtils.toast("指令已发送,正在寻找中...")
                }
            })
        }
    }
}
