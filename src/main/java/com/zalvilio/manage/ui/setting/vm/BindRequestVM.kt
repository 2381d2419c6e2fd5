/*
 * Holds the bind-request screen state as LiveData fed by WatchRepo callbacks. Every call hands the
 * shared progress LiveData to its ResultProgressObserver. Deletions report their outcome on one of
 * two Boolean streams, and a successful handle reloads the list.
 */
package com.zalvilio.manage.ui.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.entity.BindRequest
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class BindRequestVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val list = MutableLiveData<List<BindRequest>>()

    val progress = MutableLiveData<Boolean>()

    /**
     * Set to true or false when a single deletion finishes (isAll false). deleteAllResult gets the
     * same values for a bulk deletion, so observers can tell the two apart.
     */
    val deleteResult = MutableLiveData<Boolean>()

    val deleteAllResult = MutableLiveData<Boolean>()

    fun fetchBindRequest (user_id: String){
        repo.fetchBindRequestList(user_id, object : ResultProgressObserver<List<BindRequest>>(progress){
            override fun onSuccess(result: List<BindRequest>) {
                list.value = result
            }

        })
    }

    /**
     * req_ids 绑定请求id
     * isAll 是否全部删除
     */
    fun deleteBindRequest (req_ids: String, isAll: Boolean){
        repo.deleteBindRequest(req_ids, object : ResultProgressObserver<String>(progress){
            override fun onSuccess(result: String) {
                if (!isAll){
                    deleteResult.value = true
                }else{
                    deleteAllResult.value = true
                }
            }

            // A failure is reported as false on the same stream a success would use, so observers
            // get exactly one value per call on either path.
            override fun onError(e: Throwable) {
                if (!isAll){
                    deleteResult.value = false
                }else{
                    deleteAllResult.value = false
                }
            }
        })
    }

    fun handleBindRequest (fromUser: String, watch_id: String, bind_request_id: String, auditStatus: Int){
        repo.handleBindRequest(fromUser, watch_id, bind_request_id, auditStatus, object : ResultProgressObserver<String>(progress){
            override fun onSuccess(result: String) {
                // The reload uses the uid stored in MMKVManage, not one of this method's
                // parameters.
                fetchBindRequest(MMKVManage.uid)
            }

        })
    }

}
