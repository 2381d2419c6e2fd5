/*
 * Sends the shutdown command to the bound watch in two server calls, one after the other.
 * getUserElectric is used to read whether the watch is online, and only if it is does
 * sendControlCommand send COMMAND_SHUTDOWN. Both calls report loading through the shared progress
 * LiveData, and the answer to the second one goes to shutdownMLD.
 */
package com.zalvilio.manage.ui.remote_commands.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.yinling.R
import javax.inject.Inject

/**
 * Remote shutdown of the current watch: a control command of type 0x20, sent only while the
 * watch is online.
 */
class RemoteShutdownVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    companion object {
        const val COMMAND_SHUTDOWN = 0x20
    }

    val progress = MutableLiveData<Boolean>()

    /**
     * True once the server has accepted the shutdown command.
     */
    val shutdownMLD = MutableLiveData<Boolean>()

    fun shutdown() {
        val bindId = MMKVManage.bind_id
        // With no bound watch, no request is made and shutdownMLD is not updated.
        if (bindId.isBlank()) {
            ToastUtils.toast(R.string.has_not_bind_watch_now)
            return
        }
        repo.getUserElectric(bindId, object : ResultProgressObserver<WatchOnlineEntity>(progress) {
            override fun onSuccess(result: WatchOnlineEntity?) {
                // A null response is treated as offline; then only a toast is shown and
                // shutdownMLD stays unchanged.
                if (result != null && result.isOnline) {
                    sendShutdown(bindId)
                } else {
                    ToastUtils.toast(R.string.watch_not_online)
                }
            }
        })
    }

    private fun sendShutdown(bindId: String) {
        repo.sendControlCommand(bindId, COMMAND_SHUTDOWN, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // Only an explicit false counts as a failure, so a null body is reported as
                // success: null gives true, false gives false.
                shutdownMLD.value = result != false
            }
        })
    }
}
