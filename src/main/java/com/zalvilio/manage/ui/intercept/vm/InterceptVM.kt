/*
 * Holds the state of the intercept screen. Each call reads MMKVManage.bind_id, sends one WatchRepo
 * request with it, and hands the response to a ResultProgressObserver tied to a loading flag. The
 * three config calls share progressStatus. The two paged list calls each have their own flag, so a
 * block page and a harass page load can be tracked apart. Successful reads land in
 * interceptConfig, blockLogListMLD or harassLogListMLD for the UI to observe.
 */
package com.zalvilio.manage.ui.intercept.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.BlockLogList
import com.zalvilio.manage.entity.HarassLogList
import com.zalvilio.manage.entity.InterceptConfig
import com.zalvilio.manage.repo.http.WatchRepo

import javax.inject.Inject

class InterceptVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    /**
     * One flag is handed to the observers of the three config requests.
     */
    val progressStatus = MutableLiveData<Boolean>()
    /** True while a page of the block list, or of the harassment list, is on its way. */
    val blockLoading = MutableLiveData<Boolean>()
    val harassLoading = MutableLiveData<Boolean>()
    /**
     * Only getHarassBlock writes this; the two setters below leave it as it was.
     */
    val interceptConfig = MutableLiveData<InterceptConfig>()
    /**
     * Each success replaces the whole value with just that page, so loading pageNo 2 after pageNo
     * 1 leaves only page 2 here; any merging is up to the observer.
     */
    val blockLogListMLD = MutableLiveData<BlockLogList>()
    val harassLogListMLD = MutableLiveData<HarassLogList>()

    /**
     * switchState goes to the repo unchanged, with no range check here.
     */
    fun setColdCallBlocking(switchState: Int) {
        repo.setColdCallBlocking(MMKVManage.bind_id, switchState, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean) {

            }
        })
    }


    fun setHarass(switchState: Int) {
        repo.setHarass(MMKVManage.bind_id, switchState, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean) {

            }
        })
    }

    /**
     * Uses the same progressStatus as the two setters, so a fetch and a switch change in flight
     * report through one flag.
     */
    fun getHarassBlock() {
        repo.getHarassBlock(MMKVManage.bind_id, object : ResultProgressObserver<InterceptConfig>(progressStatus) {
            override fun onSuccess(result: InterceptConfig) {
                interceptConfig.value = result
            }
        })
    }

    /**
     * pageNo and pageSize are forwarded as given, so the caller keeps track of which page comes
     * next.
     */
    fun getCallBlockList(pageNo: Int, pageSize: Int) {
        repo.getCallBlockList(MMKVManage.bind_id, pageNo, pageSize, object : ResultProgressObserver<BlockLogList>(blockLoading) {
            override fun onSuccess(result: BlockLogList) {
                blockLogListMLD.value = result
            }
        })
    }

    fun getHarassList(pageNo: Int, pageSize: Int) {
        repo.getHarassList(MMKVManage.bind_id, pageNo, pageSize, object : ResultProgressObserver<HarassLogList>(harassLoading) {
            override fun onSuccess(result: HarassLogList) {
                harassLogListMLD.value = result
            }
        })
    }

}
