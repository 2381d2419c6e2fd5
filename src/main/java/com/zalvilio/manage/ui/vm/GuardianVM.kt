package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.NewGuardianReceiver
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.util.AdminUtil

import javax.inject.Inject

/**
 * Manages the guardians of the current watch, loading the list and transferring the admin role or
 * unbinding a member. The uid and bind_id come from MMKVManage. Each successful change reloads the
 * list through getGuardianList_2 so observers of guardianList see the new state.
 */
class GuardianVM @Inject constructor(val repo: WatchRepo, val bindUserUtils: BindUserUtils) : ViewModel() {

    val guardianList = MutableLiveData<MutableList<NewGuardianReceiver>?>()
    val migrateAdminProgress = MutableLiveData<Boolean>()//转让管理员
    val changeRefuseMLD = MutableLiveData<Boolean>()//转让管理员被拒绝
    val process = MutableLiveData<Boolean>()
    val deleteMLD = MutableLiveData<Boolean>()

    /**
     * A null result leaves guardianList unchanged. Otherwise a mutable copy of the list is posted.
     */
    fun getGuardianList_2() {
        repo.getGuardianList(MMKVManage.uid, MMKVManage.bind_id, object : CommonObserver<List<NewGuardianReceiver>>() {
            override fun onSuccess(result: List<NewGuardianReceiver>?) {
                result?.let {
                    guardianList.value = it.toMutableList()
                }
            }
        })

    }


    fun modifyManger(watch_id: String, old_manager_id: String, new_manager_id: String, modName: String) {
        // Returns early without any request when AdminUtil.checkStatus() is false.
        if (!AdminUtil.checkStatus()) return
        repo.modifyManager(watch_id, old_manager_id, new_manager_id, object : CommonObserver<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                ToastUtils.toast("您已将手表" + MMKVManage.getCurrentBind()?.name!! + "的管理员转让给" + modName)
                // Writes 2 into the stored admin value of the current bind before observers are
                // notified.
                bindUserUtils.setBindUserAdmin(MMKVManage.bind_id, 2)
                migrateAdminProgress.value = true
                getGuardianList_2()

            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // Code 105 skips the default handling and only sets changeRefuseMLD.
                if (code == 105) {//对方拒绝
                    changeRefuseMLD.value = true
                } else {
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }


    fun unbindWatch(phone_id: String, watch_id: String, delName: String) {
        // The repo receives watch_id first and phone_id second, and progress is tracked on process
        // rather than migrateAdminProgress.
        repo.unbindWatch(watch_id, phone_id, object : ResultProgressObserver<Boolean>(process) {
            override fun onSuccess(result: Boolean?) {
                ToastUtils.toast("$delName" + "已解绑手表${MMKVManage.getCurrentBind()?.name!!}")
                getGuardianList_2()

            }
        })
    }
}
