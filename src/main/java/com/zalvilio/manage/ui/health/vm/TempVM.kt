/*
 * Serves body-temperature readings, settings and history to the UI, along with temperature and
 * heart alert lists and a new-alert count. Each method makes one WatchRepo call with a
 * ResultProgressObserver that wraps the shared progress LiveData. In the callback it stores the
 * reply in that method's own field. Starting a measurement reports an integer code, while a
 * settings update reports a Boolean. The calls are independent and may overlap, and each field
 * holds only the latest reply.
 */
package com.zalvilio.manage.ui.health.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.ui.health.enity.TempConfig
import com.zalvilio.manage.ui.health.enity.TempHistory
import com.zalvilio.manage.ui.health.enity.TempLatest
import com.zalvilio.manage.ui.health.enity.WarnEnity
import com.selravia.push.message.process.NewMessage

import javax.inject.Inject

/**
 * 体温
 */
class TempVM @Inject constructor(val repo: WatchRepo) :
    ViewModel() {
    /**
     * This one object is passed to every request in this class, so concurrent calls share a single
     * progress flag.
     */
    val progress = MutableLiveData<Boolean>()
    val tempLatestMLD = MutableLiveData<TempLatest>()
    /**
     * Holds the result of startTestTemp: 1 on success, 0 when onInnerCodeError receives code 113,
     * and -1 for any other code there.
     */
    val tempTestMLD = MutableLiveData<Int>()
    val tempConfigMLD = MutableLiveData<TempConfig>()
    val updateConfigMLD = MutableLiveData<Boolean>()
    val tempHistoryMLD = MutableLiveData<TempHistory>()
    /**
     * Filled by getTempWarn. A null reply is posted as null, so observers see null, not an empty
     * list, when the body is missing.
     */
    val tempWarnMLD = MutableLiveData<List<WarnEnity>>()
    /**
     * Filled by getHeartWarn, with the same null handling as tempWarnMLD.
     */
    val heartWarnMLD = MutableLiveData<List<WarnEnity>>()
    /**
     * Holds message_count from getWarnNew. A null reply leaves it unchanged.
     */
    val newWarnMLD = MutableLiveData<Int>()

    fun getLatestTemp(uid: String, watch_id: String) {
        repo.getLatestTemp(uid,
            watch_id,
            object : ResultProgressObserver<TempLatest>(progress) {
                override fun onSuccess(result: TempLatest?) {
                    // A null reply is skipped, so observers keep the previous reading. setValue
                    // requires the main thread, which these callbacks are assumed to run on.
                    result?.let { tempLatestMLD.value = it }
                }
            })
    }

    /**
     * 启动测量
     */
    fun startTestTemp(imei: String, uid: String, targetuid: String, token: String) {
        // Unlike HeartVM.startTestHeart, this request carries the caller's uid as well as
        // targetuid.
        repo.startTestTemp(
            imei,
            uid,
            targetuid,
            token,
            object : ResultProgressObserver<String>(progress) {
                override fun onSuccess(result: String?) {
                    tempTestMLD.value = 1
                }

                override fun onInnerCodeError(code: Int, message: String, result: String?) {
                    // Code 113 maps to 0. Any other code maps to -1, so code 200, for example,
                    // gives -1.
                    if (code == 113) {
                        tempTestMLD.value = 0
                    } else {
                        tempTestMLD.value = -1
                    }
                }
            })
    }

    fun getTempConfig(uid: String, watch_id: String) {
        repo.getTempConfig(uid, watch_id,
            object : ResultProgressObserver<TempConfig>(progress) {
                override fun onSuccess(result: TempConfig?) {
                    result?.let { tempConfigMLD.value = it }
                }
            })
    }

    fun updateTempConfig(config: TempConfig, watch_id: String) {
        repo.updateTempConfig(config, watch_id, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                updateConfigMLD.value = true
            }

            // Here false is posted from onFailure, whereas HeartVM.updateHeartConfig posts false
            // from onInnerCodeError.
            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                updateConfigMLD.value = false
            }
        })
    }

    fun getTempHistory(uid: String, watch_id: String, data: String) {
        repo.getTempHistory(uid, watch_id, data,
            object : ResultProgressObserver<TempHistory>(progress) {
                override fun onSuccess(result: TempHistory?) {
                    // A null result is posted without a check, so observers of tempHistoryMLD must
                    // handle null.
                    tempHistoryMLD.value = result
                }
            })
    }

    fun getTempWarn(uid: String, watch_id: String) {
        repo.getTempWarn(uid, watch_id,
            object : ResultProgressObserver<List<WarnEnity>>(progress) {
                override fun onSuccess(result: List<WarnEnity>?) {
                    tempWarnMLD.value = result
                }
            })
    }

    fun getHeartWarn(uid: String, watch_id: String) {
        repo.getHeartWarn(uid, watch_id,
            object : ResultProgressObserver<List<WarnEnity>>(progress) {
                override fun onSuccess(result: List<WarnEnity>?) {
                    heartWarnMLD.value = result
                }
            })
    }

    fun getWarnNew(uid: String, watch_id: String) {
        // The third argument is the fixed literal "1". HeartVM.getWarnNew sends "0" for the same
        // repo call.
        repo.getWarnNew(uid, watch_id, "1",
            object : ResultProgressObserver<NewMessage>(progress) {
                override fun onSuccess(result: NewMessage?) {
                    result?.let {
                        newWarnMLD.value = result.message_count
                    }
                }
            })
    }
}
