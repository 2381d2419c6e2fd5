/*
 * Lists, adds, updates and deletes alarm clocks for the current user (MMKVManage.uid) and bound
 * device (MMKVManage.bind_id) through WatchRepo. Each write first asks AdminUtil.checkStatus() and
 * does nothing when it returns false. List, add and update share the progress LiveData through
 * ResultProgressObserver, while delete uses a plain CommonObserver. Each write announces
 * completion on its own flag.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.AlarmReceiver
import com.zalvilio.manage.entity.AlarmReq
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.util.AdminUtil
import javax.inject.Inject

class AlarmClockVM @Inject constructor(
    val repo: WatchRepo,
) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    /**
     * Null when a successful list call returns no body, so observers must handle null as well as
     * an empty list.
     */
    val alarmList = MutableLiveData<List<AlarmReceiver>?>()
    /**
     * The three flags are only ever set to true, and serve as completion signals for delete, add
     * and update.
     */
    val deleteProgress = MutableLiveData<Boolean>()
    val addProgress = MutableLiveData<Boolean>()
    val updateProgress = MutableLiveData<Boolean>()

    fun getAlarmList_2() {
        repo.getAlarmList(
            MMKVManage.uid,
            MMKVManage.bind_id,
            object : ResultProgressObserver<List<AlarmReceiver>>(progress) {
                override fun onSuccess(result: List<AlarmReceiver>?) {
                    alarmList.value = result
                }
            })
    }

    fun deleteAlarmClock(ids: String) {
        if (!AdminUtil.checkStatus()) {
            return
        }
        repo.deleteAlarm(
            MMKVManage.uid,
            MMKVManage.bind_id,
            ids, object : CommonObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    deleteProgress.value = true
                }

                override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                    super.onInnerCodeError(code, message, result)
                    // Code 1000 also counts as done, once the base handling has run; any other
                    // code leaves deleteProgress unchanged.
                    if(code == 1000){
                        deleteProgress.value = true
                    }
                }
            })
    }

    fun addAlarmClock(repeatweeks: String, title: String, usable: String, time: String) {
        if (!AdminUtil.checkStatus()) {
            return
        }
        // 1 when no repeat weeks are given, otherwise 0
        val activity = 1 xor repeatweeks.length.compareTo(0)
        val alarmReq = AlarmReq(
            activity,
            MMKVManage.uid,
            repeatweeks,
            time,
            usable,
            MMKVManage.bind_id
        )
        repo.addAlarmClock(alarmReq,object: ResultProgressObserver<Boolean>(progress){
            override fun onSuccess(result: Boolean?) {
                addProgress.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                super.onInnerCodeError(code, message, result)
                // As with delete, code 1000 is reported as a finished add.
                if(code == 1000){
                    addProgress.value = true
                }
            }
        })
    }

    fun updateAlarmClock(
        id: String,
        repeatweeks: String,
        title: String?,
        usable: String,
        time: String
    ) {
        if (!AdminUtil.checkStatus()) {
            return
        }
        // 1 when no repeat weeks are given, otherwise 0
        val activity = 1 xor repeatweeks.length.compareTo(0)
        // Builds the same request as addAlarmClock, with the alarm id appended as the last
        // argument.
        val alarmReq = AlarmReq(
            activity,
            MMKVManage.uid,
            repeatweeks,
            time,
            usable,
            MMKVManage.bind_id,
            id
        )
        repo.updateAlarm(alarmReq, object: ResultProgressObserver<Boolean>(progress){
            override fun onSuccess(result: Boolean?) {
                updateProgress.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                super.onInnerCodeError(code, message, result)
                // Code 1000 is reported as a finished update, matching add and delete.
                if(code == 1000){
                    updateProgress.value = true
                }
            }
        })
    }

}
