/*
 * Supplies step counts, walking targets, step history, ranking and health-setting data to the UI.
 * Each method builds a request, either from plain arguments or through StepCountEntity or
 * AddHealthSetEntity, calls WatchRepo, and writes the reply into its own MutableLiveData. Every
 * method except getHealthSet passes the shared progress LiveData through ResultProgressObserver.
 * getHealthSet uses a CommonObserver built without it. The two step-count methods make the same
 * repo call but write to separate fields, and the two update methods share updateTargetMLD.
 */
package com.zalvilio.manage.ui.health.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.entity.AddHealthSetEntity
import com.zalvilio.manage.entity.StepCountEntity
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.ui.health.enity.HealthData
import com.zalvilio.manage.ui.health.enity.RankInfo
import com.zalvilio.manage.ui.health.enity.WalkHistory
import com.zalvilio.manage.ui.health.enity.WalkLatest
import com.zalvilio.manage.ui.health.enity.WalkTarget

import javax.inject.Inject

class WalkVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    /**
     * Shared by every request except getHealthSet, whose observer is not given this LiveData.
     */
    val progress = MutableLiveData<Boolean>()
    val walkLatestMLD = MutableLiveData<WalkLatest>()
    /**
     * Filled by getStepCountHistoryByDay from the same repo call that feeds walkLatestMLD, which
     * keeps the two replies in separate fields.
     */
    val walkLatestHistoryMLD = MutableLiveData<WalkLatest>()
    val walkTargetMLD = MutableLiveData<WalkTarget>()
    /**
     * Shared by updateWalkTarget and addHealthSet: true on success, false from onInnerCodeError.
     * An observer cannot tell which of the two calls wrote a given value.
     */
    val updateTargetMLD = MutableLiveData<Boolean>()
    val walkHistoryMLD = MutableLiveData<List<WalkHistory>>()
    val walkRankMLD = MutableLiveData<RankInfo>()
    val healthDataMLD = MutableLiveData<List<HealthData>>()
    /**
     * Epoch milliseconds stamped when a step-count request starts. Both step-count methods
     * overwrite it, and it stays 0 until the first of them runs.
     */
    var currentTime = 0L

    fun getStepCountByDay(uid: String, watch_id: String, date: String) {
        val entity = StepCountEntity(uid, watch_id, date)
        currentTime = System.currentTimeMillis()
        repo.getStepCountByDay(entity, object : ResultProgressObserver<WalkLatest>(progress) {
            override fun onSuccess(result: WalkLatest?) {
                // A null reply is posted here, while getStepCountHistoryByDay drops null.
                // Observers of walkLatestMLD must therefore handle null.
                walkLatestMLD.value = result
            }
        })
    }

    fun getStepCountHistoryByDay(uid: String, watch_id: String, date: String) {
        val entity = StepCountEntity(uid, watch_id, date)
        currentTime = System.currentTimeMillis()
        repo.getStepCountByDay(entity, object : ResultProgressObserver<WalkLatest>(progress) {
            override fun onSuccess(result: WalkLatest?) {
                // A null reply is dropped, so walkLatestHistoryMLD keeps the last day it loaded.
                result?.let { walkLatestHistoryMLD.value = it }
            }
        })
    }

    fun getWalkTarget(uid: String, watch_id: String) {
        repo.getWalkTarget(uid, watch_id,
            object : ResultProgressObserver<WalkTarget>(progress) {
                override fun onSuccess(result: WalkTarget?) {
                    // A null result is posted without a check.
                    walkTargetMLD.value = result
                }
            })
    }

    fun updateWalkTarget(uid: String, watch_id: String, steps: String) {
        repo.updateWalkTarget(uid,
            watch_id,
            steps,
            object : ResultProgressObserver<String>(progress) {
                override fun onSuccess(result: String?) {
                    updateTargetMLD.value = true
                }

                override fun onInnerCodeError(code: Int, message: String, result: String?) {
                    // False is posted only from onInnerCodeError. The other observer callbacks
                    // leave updateTargetMLD unchanged.
                    updateTargetMLD.value = false
                }
            })
    }

    fun getWalkHistory(uid: String, watch_id: String) {
        repo.getWalkHistory(uid, watch_id,
            object : ResultProgressObserver<List<WalkHistory>>(progress) {
                override fun onSuccess(result: List<WalkHistory>?) {
                    // A null list is posted as null, not as an empty list.
                    walkHistoryMLD.value = result
                }
            })
    }

    fun getWalkRanking(watch_id: String) {
        repo.getWalkRanking(watch_id,
            object : ResultProgressObserver<RankInfo>(progress) {
                override fun onSuccess(result: RankInfo?) {
                    result?.let { walkRankMLD.value = it }
                }
            })
    }

    /**
     * 运动
     */
    fun addHealthSet(uid: String, watch_id: String, steps: String, type: Int) {
        val entity = AddHealthSetEntity(uid, watch_id, steps, type)
        repo.addHealthSet(entity, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // This writes to the same updateTargetMLD as updateWalkTarget, so a pending target
                // update and a health-setting update report through one field.
                updateTargetMLD.value = true
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                updateTargetMLD.value = false
            }
        })
    }

    fun getHealthSet(uid: String, watch_id: String) {
        // The CommonObserver is built without the progress LiveData, so this request is kept apart
        // from the shared flag.
        repo.getHealthSetList(uid, watch_id, object : CommonObserver<List<HealthData>>() {
            override fun onSuccess(result: List<HealthData>?) {
                // Only onSuccess is overridden, so failures write nothing here. A null result is
                // posted as null.
                healthDataMLD.value = result
            }
        })
    }
}
