/*
 * Keeps the disable-time periods of the device stored under MMKVManage.bind_id and reports changes
 * to them through LiveData. Each public method makes one WatchRepo call with bind_id and puts the
 * outcome into a LiveData that observers read. Every request hands the same progressStatus
 * LiveData to its ResultProgressObserver. The update, edit, add and delete calls each set their
 * own Boolean flag to true on success. They also set it when the server answers with inner code
 * 1000.
 */
package com.zalvilio.manage.ui.disable.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.UserDisableTime
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class AppLockQuantumVM @Inject constructor(val repo: WatchRepo) :
    ViewModel() {
    val progress = MutableLiveData<Boolean>()
    /**
     * Every ResultProgressObserver in this class gets this one LiveData, so all requests report
     * through it.
     */
    val progressStatus = MutableLiveData<Boolean>()
    val disableList = MutableLiveData<List<UserDisableTime>>()
    /**
     * Starts as false, but getWatchOnline stores null here when the response body is null.
     */
    var isOnline = MutableLiveData(false)

    /**
     * These flags are only ever set to true. LiveData notifies observers on every setValue, even
     * when the value does not change, so each completed call still reaches observers.
     */
    val getResult = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Boolean>()
    val editResult = MutableLiveData<Boolean>()
    val addResult = MutableLiveData<Boolean>()
    val delResult = MutableLiveData<Boolean>()

    /**
     * @param cb 在线状态更新后回调
     */
    private fun getWatchOnline(cb: () -> Unit) {
        repo.getUserElectric(
            MMKVManage.bind_id,
            object : ResultProgressObserver<WatchOnlineEntity>(progressStatus) {
                override fun onSuccess(result: WatchOnlineEntity?) {
                    isOnline.value = result?.isOnline
                    // The callback runs only on success and only after isOnline has been updated,
                    // so code inside it can read the new state.
                    cb.invoke()
                }
            })
    }

    fun getDisableTimeList() {
        repo.getDisableTimeList(
            MMKVManage.bind_id,
            object : ResultProgressObserver<List<UserDisableTime>>(progressStatus) {
                override fun onSuccess(result: List<UserDisableTime>?) {
                    // A null body is stored as null and getResult is still set to true, so
                    // observers of disableList must handle null.
                    disableList.value = result
                    getResult.value = true
                }
            })
    }

    /**
     * 更新禁用时间状态
     */
    fun updateDisableTimeStatus(timeId: String, status: Int) {
        repo.updateDisableTimeStatus(
            MMKVManage.bind_id,
            timeId,
            status,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    updateResult.value = true
                }

                // Inner code 1000 counts as a successful update. The super call runs first, so the
                // base error handling still happens.
                override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                    super.onInnerCodeError(code, message, result)
                    if (code == 1000) {
                        updateResult.value = true
                    }
                }
            })
    }

    /**
     * 编辑禁用时间
     */
    fun editDisableTime(
        timeId: String,
        weekDay: String,
        beginTime: String,
        endTime: String,
        status: Int
    ) {
        repo.editDisableTime(
            MMKVManage.bind_id,
            timeId,
            weekDay,
            beginTime,
            endTime,
            status,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    editResult.value = true
                }

                // As in updateDisableTimeStatus, code 1000 counts as a successful edit.
                override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                    super.onInnerCodeError(code, message, result)
                    if (code == 1000) {
                        editResult.value = true
                    }
                }
            })
    }

    /**
     * 添加禁用时间
     */
    fun addDisableTime(weekDay: String, beginTime: String, endTime: String) {
        repo.addDisableTime(
            MMKVManage.bind_id,
            weekDay,
            beginTime,
            endTime,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    addResult.value = true
                }

                // Code 1000 counts as a successful add, after the base handling has run.
                override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                    super.onInnerCodeError(code, message, result)
                    if (code == 1000) {
                        addResult.value = true
                    }
                }
            })
    }

    /**
     * 删除禁用时间
     */
    fun deleteDisableTime(timeId: String) {
        repo.deleteDisableTime(
            MMKVManage.bind_id,
            timeId,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    delResult.value = true
                }

                // Code 1000 counts as a successful delete, after the base handling has run.
                override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                    super.onInnerCodeError(code, message, result)
                    if (code == 1000) {
                        delResult.value = true
                    }
                }
            })
    }

}
