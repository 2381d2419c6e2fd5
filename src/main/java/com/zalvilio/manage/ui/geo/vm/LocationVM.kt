/*
 * Backs the location screen: each method sends one WatchRepo request and writes the response into
 * a LiveData the UI observes. The path history and upload-frequency calls share the progress
 * LiveData through ResultProgressObserver. getCurrentLocation uses a plain CommonObserver instead
 * and clears progress itself in each of its callbacks.
 */
package com.zalvilio.manage.ui.geo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.entity.UpLoadFrequencyBack
import com.zalvilio.manage.repo.http.WatchRepo

import javax.inject.Inject

class LocationVM @Inject constructor(val repo: WatchRepo, val bindUserUtils: BindUserUtils) : ViewModel() {
    /**
     * getCurrentLocation only ever sets this to false and never sets it to true.
     */
    val progress = MutableLiveData<Boolean>()
    val locationMLD = MutableLiveData<PathEntity>()
    val locationError = MutableLiveData<Boolean>()
    val footListMLD = MutableLiveData<List<PathEntity>>()
    val getUpload = MutableLiveData<Int>()
    val setUpload = MutableLiveData<Boolean>()
    val process = MutableLiveData<Boolean>()


    fun getCurrentLocation(user_id: String, friend_id: String) {
        // Passes null as the third argument, where the FenceVM version of this call passes 0.
        repo.getLastLocation(user_id, friend_id, null, object : CommonObserver<PathEntity>() {
            override fun onSuccess(result: PathEntity?) {
                locationMLD.value = result
                progress.value = false
            }

            // The error and failure paths both set locationError and clear progress, so a progress
            // indicator shown for this call stops whichever way the call fails.
            override fun onError(e: Throwable) {
                locationError.value = true
                progress.value = false
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                locationError.value = true
                progress.value = false
            }
        })
    }


    fun getFootPrintInfo(user_id: String, friend_id: String, time_type: Int) {
        repo.getPath(user_id, friend_id, time_type, object : ResultProgressObserver<List<PathEntity>>(progress) {
            override fun onSuccess(result: List<PathEntity>?) {
                footListMLD.value = result
            }
        })
    }

    fun getUpLoadFrequency(friend_id: String) {
        repo.getUploadFrequency(friend_id, object : ResultProgressObserver<UpLoadFrequencyBack>(progress) {
            override fun onSuccess(result: UpLoadFrequencyBack?) {
                // Only the frequency field is published; a null response leaves getUpload
                // unchanged.
                result?.let { getUpload.value = it.frequency }
            }
        })
    }

    fun setUpLoadFrequency(friend_id: String, frequency: Int) {
        repo.setUpLoadFrequency(friend_id, frequency, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // A null result skips the update, so observers of setUpload receive nothing rather
                // than false.
                result?.let { setUpload.value = it }
            }
        })
    }
}
