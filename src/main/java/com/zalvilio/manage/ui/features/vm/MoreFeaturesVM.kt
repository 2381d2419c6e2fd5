/*
 * Exposes the injected WatchRepo and a progressStatus LiveData, and makes no requests of its own.
 */
package com.zalvilio.manage.ui.features.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class MoreFeaturesVM @Inject constructor(
    val repo: WatchRepo
) : ViewModel() {
    val progressStatus = MutableLiveData<Boolean>()

}
