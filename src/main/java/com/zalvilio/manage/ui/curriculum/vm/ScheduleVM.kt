/*
 * Holds the timetable screen's state and calls WatchRepo with the bound device id from MMKVManage
 * to fetch, save and delete timetables, exposing each outcome as LiveData. Every request shares
 * progressStatus for its loading indicator. Fetched tables are kept in curriculumMap, keyed by
 * week day.
 */
package com.zalvilio.manage.ui.curriculum.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.Curriculum
import com.zalvilio.manage.entity.GetTimeTableResp
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class ScheduleVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val progressStatus = MutableLiveData<Boolean>()

    val isLatest = MutableLiveData(false)
    /**
     * Filled by getTimeTableList; a later response for a week day already stored replaces the
     * earlier one.
     */
    val curriculumMap = hashMapOf<Int, Curriculum>()
    var isOnline = MutableLiveData(false)
    val getResult = MutableLiveData<Boolean>()
    val editResult = MutableLiveData<Boolean>()
    val delResult = MutableLiveData<Boolean>()

    /**
     * Stores the online flag before running cb, so the callback sees the updated isOnline.
     */
    private fun getWatchOnline(cb: () -> Unit) {
        repo.getUserElectric(
            MMKVManage.bind_id,
            object : ResultProgressObserver<WatchOnlineEntity>(progressStatus) {
                override fun onSuccess(result: WatchOnlineEntity?) {
                    isOnline.value = result?.isOnline
                    cb.invoke()
                }
            })
    }

    fun getTimeTableList(weekDay: Int? = null) {
        repo.getTimeTableList(MMKVManage.bind_id, weekDay, object : ResultProgressObserver<List<GetTimeTableResp>>(progressStatus) {
            override fun onSuccess(result: List<GetTimeTableResp>?) {
                if (result != null) {
                    for (it in result) {
                        // Each tableContent is a JSON string parsed into a Curriculum.
                        val curriculum = Gson().fromJson(it.tableContent, Curriculum::class.java)
                        curriculumMap[it.weekDay] = curriculum
                    }
                    // Both flags are set only on a non-null result; a null success leaves them
                    // unchanged.
                    isLatest.value = true
                    getResult.value = true
                }
            }
        })
    }

    fun editTimeTable(coursesInfo: ArrayList<Curriculum>) {
        repo.editTimeTable(MMKVManage.bind_id, coursesInfo, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                // Reports true whatever Boolean the server returns.
                editResult.value = true
            }
        })

    }

    fun deleteTimeTable(weekDay: Int) {
        repo.deleteTimeTable(MMKVManage.bind_id, weekDay, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean?) {
                // Likewise set to true regardless of the returned result.
                delResult.value = true
            }
        })

    }
}
