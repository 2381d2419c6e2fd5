/*
 * Fetches the cached payment parameters for the current bind id and user id through WatchRepo and
 * publishes the result in cache, which AlipayActivity observes.
 */
package com.zalvilio.manage.ui.alipay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.entity.AlipayCache
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class AlipayVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val progress = MutableLiveData<Boolean>()
    val cache = MutableLiveData<AlipayCache>()

    /**
     * cache.value must be set on the main thread, so onSuccess has to be called there. A null
     * result is also posted, and the activity reads it as "no cache".
     */
    fun getCache_2() {
        repo.getCache(MMKVManage.bind_id, MMKVManage.uid,
            object : ResultProgressObserver<AlipayCache>(progress) {
                override fun onSuccess(result: AlipayCache?) {
                    cache.value = result
                }
            })
    }
}
