package com.zalvilio.manage.ui.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.entity.MigrationProgress
import com.zalvilio.manage.entity.MigrationResult
import com.zalvilio.manage.entity.NewMigrationItem
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.push.ChatManager
import javax.inject.Inject

/**
 * Data migration from an old watch to the current one: the list of old watches, the migration
 * request, then polling of its progress until every requested part is done.
 */
class MigrationVM @Inject constructor(
    val repo: WatchRepo,
    val bindUserUtils: BindUserUtils,
    val chatManager: ChatManager
) : ViewModel() {

    companion object {
        private const val POLL_INTERVAL = 2000L

        /**
         * About two minutes of polling before the migration is reported as not finished.
         */
        private const val MAX_POLLS = 60

        /**
         * Status of a finished part (MigrationPartAdapter shows the complete mark for it).
         */
        const val STATUS_DONE = 1
    }

    val progress = MutableLiveData<Boolean>()
    val migrationList = MutableLiveData<List<NewMigrationItem>?>()

    /**
     * The latest progress of the running migration.
     */
    val progressResult = MutableLiveData<MigrationProgress>()

    /**
     * Posted once per migration: true when every requested part finished, false when it failed
     * or polling gave up.
     */
    val migrateProgressResult = MutableLiveData<Boolean>()

    private val handler = Handler(Looper.getMainLooper())
    private var polls = 0
    private var requested: List<String> = emptyList()

    /**
     * Old watches of the account whose data can move to [deviceUserId].
     */
    fun getMigrationList(loginUserId: String, deviceUserId: String) {
        repo.getMigrationList(loginUserId, deviceUserId, object : ResultProgressObserver<List<NewMigrationItem>>(progress) {
            override fun onSuccess(result: List<NewMigrationItem>?) {
                migrationList.value = result
            }
        })
    }

    /**
     * Moves the parts named by [keys] (their serverStr) from [oldDeviceUserId] to
     * [newDeviceUserId].
     */
    fun migrate(oldDeviceUserId: String, newDeviceUserId: String, keys: List<String>) {
        handler.removeCallbacksAndMessages(null)
        requested = ArrayList(keys)
        polls = 0
        repo.migrate(oldDeviceUserId, newDeviceUserId, keys, object : CommonObserver<MigrationResult>() {
            override fun onSuccess(result: MigrationResult?) {
                val taskId = result?.taskId
                if (taskId.isNullOrBlank()) {
                    migrateProgressResult.value = false
                    return
                }
                pollProgress(taskId)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                migrateProgressResult.value = false
            }
        })
    }

    private fun pollProgress(taskId: String) {
        repo.getMigrationProgress(taskId, object : CommonObserver<MigrationProgress>() {
            override fun onSuccess(result: MigrationProgress?) {
                if (result != null) {
                    progressResult.value = result
                    if (isDone(result)) {
                        migrateProgressResult.value = true
                        return
                    }
                }
                scheduleNext(taskId)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                scheduleNext(taskId)
            }
        })
    }

    private fun scheduleNext(taskId: String) {
        if (++polls >= MAX_POLLS) {
            ToastUtils.toast("同步超时，请稍后查看")
            migrateProgressResult.value = false
            return
        }
        handler.postDelayed({ pollProgress(taskId) }, POLL_INTERVAL)
    }

    /**
     * True when every requested part reports [STATUS_DONE].
     */
    private fun isDone(progress: MigrationProgress): Boolean {
        return requested.all { key -> statusOf(progress, key) == STATUS_DONE }
    }

    private fun statusOf(progress: MigrationProgress, key: String): Int? = when (key) {
        "sosFlag" -> progress.sosStatus
        "friendFlag" -> progress.friendStatus
        "timingSwitchFlag" -> progress.timingSwitchStatus
        "alarmFlag" -> progress.alarmStatus
        "babyDetailsFlag" -> progress.babyDetailsStatus
        "disableTimeFlag" -> progress.disableTimeStatus
        "timeTableFlag" -> progress.timeTableStatus
        "coldcallBlockingFlag" -> progress.coldcallBlockingStatus
        "pointFlag" -> progress.pointStatus
        "guardianAndContactFlag" -> progress.guardianAndContactStatus
        "fenceDataFlag" -> progress.fenceDataStatus
        // A part the progress does not report cannot hold the migration back.
        else -> STATUS_DONE
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
