/*
 * Holds the geofence screen's state and turns each user action into one WatchRepo call, whose
 * callback writes the outcome into a LiveData field the UI observes. Most calls hand the shared
 * progress LiveData to a ResultProgressObserver, while the location and status calls use
 * CommonObserver instead. Deleting a fence and changing its status first refresh the watch's
 * online state through getWatchOnline, and the repo call is sent only from that callback, so
 * isOnline is updated before the request goes out. Updating or deleting a fence ends by calling
 * getFenceList again, so fenceListMLD is reloaded from the server after the change.
 */
package com.zalvilio.manage.ui.geo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.FenceRecord
import com.zalvilio.manage.entity.Geofence
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo

import javax.inject.Inject

class FenceVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    /**
     * Every ResultProgressObserver call below receives this same LiveData, so overlapping requests
     * all write to one flag.
     */
    val progress = MutableLiveData<Boolean>()
    val recordListMLD = MutableLiveData<List<FenceRecord>>()
    val fenceListMLD = MutableLiveData<List<Geofence>>()
    val addFenceResult = MutableLiveData<Boolean>()
    val editFenceResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val updateFenceResult = MutableLiveData<Boolean>()
    val updateStatusResult = MutableLiveData<Boolean>()
    /**
     * Holds the status that setFenceStatus requested, not a value read back from the server.
     */
    var fenceStatus = MutableLiveData<Int>()
    /**
     * Starts as false and changes only inside getWatchOnline; a null response stores null.
     */
    var isOnline = MutableLiveData(false)
    val delFenceResult = MutableLiveData<Boolean>()

    // Refreshes the watch's online state, then runs cb on success.
    private fun getWatchOnline(cb: () -> Unit) {
        // cb is invoked only from onSuccess, so if the online query ends in an error callback, the
        // dependent fence request is never sent.
        repo.getUserElectric(MMKVManage.bind_id, object : CommonObserver<WatchOnlineEntity>() {
            override fun onSuccess(result: WatchOnlineEntity?) {
                isOnline.value = result?.isOnline
                cb()
            }
        })
    }

    fun getFenceRecordList(user_id: String, friend_id: String) {
        repo.getFenceRecord(user_id, friend_id, object : ResultProgressObserver<List<FenceRecord>>(progress) {
            override fun onSuccess(result: List<FenceRecord>?) {
                this@FenceVM.recordListMLD.value = result
            }
        })
    }

    fun deleteFenceRecord(user_id: String, friend_id: String, ids: String) {
        repo.deleteFenceRecord(user_id, friend_id, ids, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // Maps a null result to false, so observers always receive a non-null Boolean.
                this@FenceVM.deleteResult.value = result == true
            }
        })
    }

    fun getFenceList(user_id: String, friend_id: String) {
        repo.getFenceList(user_id, friend_id, object : ResultProgressObserver<List<Geofence>>(progress) {
            override fun onSuccess(result: List<Geofence>?) {
                this@FenceVM.fenceListMLD.value = result
            }
        })
    }


    fun deleteFence(user_id: String, friend_id: String, ids: String) {
        getWatchOnline {
            repo.deleteFence(user_id, friend_id, ids, object : ResultProgressObserver<Boolean>(progress) {
                override fun onSuccess(result: Boolean?) {
                    // The list is reloaded and delFenceResult is set to true whatever Boolean the
                    // server returned, including false or null.
                    getFenceList(user_id, friend_id)
                    delFenceResult.value = true
                }
            })
        }
    }

    fun updateFence(user_id: String, friend_id: String, ids: String, enable: String) {
        repo.updateFence(user_id, friend_id, ids, enable, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                getFenceList(user_id, friend_id)
                updateFenceResult.value = true
            }

            // On a server error code the list is still reloaded, so fenceListMLD shows the
            // server's state after the failed change; the base handler then runs.
            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                getFenceList(user_id, friend_id)
                super.onInnerCodeError(code, message, result)
            }
        })
    }


    fun modifyFenceInfo(loginUserId: String, userId: String, id: String, type: Int, name: String, radius: String, longitude: Double, latitude: Double, address: String) {
        repo.editFence(loginUserId, userId, id, type, name, radius, longitude, latitude, address, object : ResultProgressObserver<Boolean?>(progress) {
            override fun onSuccess(result: Boolean?) {
                // A null result leaves editFenceResult untouched, so observers get no event,
                // whereas addFenceInfo below forwards null as it is.
                result?.let { editFenceResult.value = it }
            }
        })
    }

    fun addFenceInfo(loginUserId: String, userId: String, type: Int, name: String, radius: String, longitude: Double, latitude: Double, address: String) {
        repo.addFence(loginUserId, userId, type, name, radius, longitude, latitude, address, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                addFenceResult.value = result
            }
        })
    }

    val locationMLD = MutableLiveData<PathEntity>()
    val locationError = MutableLiveData<Boolean>()


    fun getCurrentLocation(user_id: String, friend_id: String) {
        // Passes 0 as the third argument, while LocationVM passes null for the same parameter.
        // Only onError is overridden, so a null body is posted to locationMLD as null.
        repo.getLastLocation(user_id, friend_id, 0, object : CommonObserver<PathEntity>() {
            override fun onSuccess(result: PathEntity?) {
                locationMLD.value = result
            }

            override fun onError(e: Throwable) {
                locationError.value = true
            }
        })
    }


    fun setFenceStatus(loginUserId: String, user_id: String, id: String, status: Int) {
        getWatchOnline {
            repo.updateElectronicFenceStatus(loginUserId, user_id, id, status, object : CommonObserver<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    // fenceStatus takes the requested status even when result is false or null, so
                    // read it together with updateStatusResult.
                    fenceStatus.value = status
                    updateStatusResult.value = result
                }
            })
        }
    }
}
