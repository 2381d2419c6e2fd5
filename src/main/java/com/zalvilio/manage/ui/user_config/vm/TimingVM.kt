/*
 * Reads and writes the boot and shutdown timing of the device in MMKVManage.bind_id through
 * WatchRepo, and exposes the results as LiveData for a screen to observe. Each request passes the
 * shared progressStatus into its ResultProgressObserver. Boot and shutdown writes report through
 * separate flags, so a caller can tell which one finished.
 */
package com.zalvilio.manage.ui.user_config.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.TimingSwitchResp
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class TimingVM @Inject constructor(
    val repo: WatchRepo,
) : ViewModel() {
    /**
     * Holds the last fetched timing settings, and becomes null when a successful fetch returns no
     * body.
     */
    val timeInfo = MutableLiveData<TimingSwitchResp?>()
    val progressStatus = MutableLiveData<Boolean>()
       var isOnline = MutableLiveData<Boolean?>(false)
    val getResult = MutableLiveData<Boolean>()
    /**
     * setBootResult and setShutResult are only ever set to true, so they mark a finished write
     * rather than its outcome.
     */
    val setBootResult = MutableLiveData<Boolean>()
    val setShutResult = MutableLiveData<Boolean>()

    private fun getWatchOnline(cb:()->Unit) {
        repo.getUserElectric(MMKVManage.bind_id, object: ResultProgressObserver<WatchOnlineEntity>(progressStatus){
            override fun onSuccess(result: WatchOnlineEntity?) {
                isOnline.value = result?.isOnline;
                cb()
            }
        })
    }

    fun setBootTime(time: String, state: Int) {
        // time and state are passed to the repository unchanged, and this class checks neither
        // their format nor their range.
        repo.setBootTime(MMKVManage.bind_id, time, state ,object : ResultProgressObserver<Boolean>(progressStatus){
            override fun onSuccess(result: Boolean?) {
                setBootResult.value = true
            }
        })
    }

    fun setShutdownTime(time: String, state: Int) {
        repo.setShutdownTime(MMKVManage.bind_id, time, state ,object : ResultProgressObserver<Boolean>(progressStatus){
            override fun onSuccess(result: Boolean?) {
                setShutResult.value = true
            }
        })
    }

    fun getTimingSwitchInfo() {
        repo.getTimingSwitchInfo(MMKVManage.bind_id,object : ResultProgressObserver<TimingSwitchResp>(progressStatus){
            override fun onSuccess(result: TimingSwitchResp?) {
                timeInfo.value = result
                // getResult is set to true even when timeInfo has just been set to null.
                getResult.value = true
            }
        })
    }

}
