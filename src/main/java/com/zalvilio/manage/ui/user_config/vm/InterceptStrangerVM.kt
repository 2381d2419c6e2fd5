/*
 * Reads and sets the cold-call blocking switch for the device in MMKVManage.bind_id through
 * WatchRepo, and publishes the results as LiveData. Each request reads bind_id when it is made.
 * Each request also hands the shared progressStatus to its observer, so all calls feed one
 * progress stream.
 */
package com.zalvilio.manage.ui.user_config.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.ColdCallBlockingResp
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class InterceptStrangerVM @Inject constructor(
    val repo: WatchRepo,
) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()
    /**
     * Holds the switch state from the server, or 0 when a fetch succeeds with no body.
     */
    val isOn = MutableLiveData<Int>()
    var isOnline = MutableLiveData<Boolean?>(false)
    val setResult = MutableLiveData<Boolean>()
    val getResult = MutableLiveData<Boolean>()

    private fun getWatchOnline(cb:()->Unit){
       repo.getUserElectric(MMKVManage.bind_id, object: ResultProgressObserver<WatchOnlineEntity>(progressStatus){
           override fun onSuccess(result: WatchOnlineEntity?) {
               // A null result or a null flag both leave isOnline null, and cb runs only after a
               // successful reply.
               isOnline.value = result?.isOnline
               cb()
           }
       })
    }

    fun setColdCallBlocking(switchState: Int) {
        repo.setColdCallBlocking(MMKVManage.bind_id,switchState, object : ResultProgressObserver<Boolean>(progressStatus){
            override fun onSuccess(result: Boolean?) {
                // Set to true on any success, whatever Boolean the server returned.
                setResult.value = true
            }
        })
    }

    fun getColdCallBlocking() {
        repo.getColdCallBlocking(MMKVManage.bind_id, object : ResultProgressObserver<ColdCallBlockingResp>(progressStatus){
            override fun onSuccess(result: ColdCallBlockingResp?) {
                if (result != null) {
                    isOn.value = result.switchState
                    getResult.value = true
                } else {
                    // getResult is not touched on this path, so its observers see nothing for an
                    // empty reply.
                    isOn.value = 0
                }
            }
        })
    }

}
