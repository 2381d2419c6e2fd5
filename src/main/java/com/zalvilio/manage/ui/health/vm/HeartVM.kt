/*
 * Exposes heart-rate data for one watch to the UI. Each public method makes one WatchRepo request
 * and, in its callback, writes the outcome into a matching MutableLiveData that screens observe.
 * Every request gets the same progress LiveData through ResultProgressObserver, so all calls share
 * one progress flag. The methods can be called in any order, results arrive asynchronously, and
 * each LiveData keeps only the latest value written to it.
 */
package com.zalvilio.manage.ui.health.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.ui.health.enity.HeartConfig
import com.zalvilio.manage.ui.health.enity.HeartHistory
import com.zalvilio.manage.ui.health.enity.HeartLatest
import com.selravia.push.message.process.NewMessage

import javax.inject.Inject

class HeartVM @Inject constructor(val repo: WatchRepo) :
    ViewModel() {
    /**
     * Every observer in this class is given this same object, so overlapping requests drive one
     * shared flag rather than one flag per call.
     */
    val progress = MutableLiveData<Boolean>()
    val heartLatestMLD = MutableLiveData<HeartLatest>()
    /**
     * Holds the result of startTestHeart: 1 on success, 0 when onInnerCodeError receives code 113,
     * and -1 for any other code passed there.
     */
    val heartTestMLD = MutableLiveData<Int>()
    val heartConfigMLD = MutableLiveData<HeartConfig>()
    val updateConfigMLD = MutableLiveData<Boolean>()
    val heartHistoryMLD = MutableLiveData<HeartHistory>()
    /**
     * Holds message_count from getWarnNew and stays unset while that reply is null.
     */
    val newWarnMLD = MutableLiveData<Int>()

    fun getLatestHeart(uid: String, watch_id: String) {
        repo.getLatestHeart(uid,
            watch_id,
            object : ResultProgressObserver<HeartLatest>(progress) {
                override fun onSuccess(result: HeartLatest?) {
                    // A null reply is dropped, so observers keep the last posted reading.
                    // LiveData.setValue must run on the main thread, so this assumes the callbacks
                    // are delivered there.
                    result?.let { heartLatestMLD.value = it }
                }
            })
    }

    /**
     * 启动测量
     */
    fun startTestHeart(imei: String, targetuid: String, token: String) {
        repo.startTestHeart(imei, targetuid, token, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                heartTestMLD.value = 1
            }

            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                // Code 113 maps to 0. Every other code maps to -1, so code 500, for example, gives
                // -1.
                if (code == 113) {
                    heartTestMLD.value = 0
                } else {
                    heartTestMLD.value = -1
                }
            }
        })
    }

    fun getHeartConfig(uid: String, watch_id: String) {
        repo.getHeartConfig(uid, watch_id,
            object : ResultProgressObserver<HeartConfig>(progress) {
                override fun onSuccess(result: HeartConfig?) {
                    result?.let { heartConfigMLD.value = it }
                }
            })
    }

    fun updateHeartConfig(config: HeartConfig, watch_id: String) {
        repo.updateHeartConfig(config, watch_id, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                updateConfigMLD.value = true
            }

            // False is posted only from onInnerCodeError. The other observer callbacks write
            // nothing to updateConfigMLD.
            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                updateConfigMLD.value = false
            }
        })
    }

    fun getHeartHistory(uid: String, watch_id: String, data: String) {
        repo.getHeartHistory(uid, watch_id, data,
            object : ResultProgressObserver<HeartHistory>(progress) {
                override fun onSuccess(result: HeartHistory?) {
                    // Unlike the other getters here, a null result is posted as it is, so
                    // observers of heartHistoryMLD must accept null.
                    heartHistoryMLD.value = result
                }
            })
    }

    fun getWarnNew(uid: String, watch_id: String) {
        // The third argument is the fixed literal "0". TempVM.getWarnNew makes the same repo call
        // with "1".
        repo.getWarnNew(uid, watch_id, "0",
            object : ResultProgressObserver<NewMessage>(progress) {
                override fun onSuccess(result: NewMessage?) {
                    result?.let {
                        newWarnMLD.value = result.message_count
                    }
                }
            })
    }
}
