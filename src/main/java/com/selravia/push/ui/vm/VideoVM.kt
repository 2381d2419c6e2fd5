/*
 * ViewModel for a video call screen. It loads the bound user record for a device imei and sends
 * requests to start a remote call or answer one through ChatMessageRepo. The outcome of either
 * request is reported through activeCallMLD: true when CommonObserver reports success, false on a
 * server inner-code error or any failure. Nothing in this class sets activeProgress back to false.
 */
package com.selravia.push.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.ChatManager
import com.selravia.push.http.ChatMessageRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoVM  @Inject constructor(var chatManager: ChatManager,
                                   var bindUserUtils: BindUserUtils,
                                   var repo: ChatMessageRepo): ViewModel() {
    /**
     * Set to true as each call request is sent.
     */
    var activeProgress = false

    val bindUserMLD =  MutableLiveData<BindUserEntity>()
    val activeCallMLD = MutableLiveData<Boolean>()

    fun getBindUser(imei: String) {
        viewModelScope.launch {
            bindUserMLD.value = bindUserUtils.getBindUser(MMKVManage.uid, imei)
        }
    }

    fun startRemoteCallActive(touid:String){
        activeProgress = true
        // The result parameter of onSuccess is ignored; any success posts true.
        repo.startRemoteCallActive(MMKVManage.uid,touid,object:CommonObserver<Boolean>(){
            override fun onSuccess(result: Boolean) {
                activeCallMLD.value = true
            }

            // Shows the server message as a toast for every inner-code error, then posts false.
            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                ToastUtils.toast(message)
                activeCallMLD.value = false
            }
            // Network and other failures post false without a toast.
            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                activeCallMLD.value = false
            }
        })
    }

     fun responseVideoCall(touid:String){
        activeProgress = true
        repo.responseVideoCall(MMKVManage.uid,touid,0,object:CommonObserver<Boolean>(){
            override fun onSuccess(result: Boolean) {
                activeCallMLD.value = true
            }
            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // Only code 530 shows the server message. Any other code, e.g. 500, shows the
                // fixed call_actived_failue string instead.
                if(code==530) {
                    ToastUtils.toast(message)
                }else{
                    ToastUtils.toast(com.selravia.yinling.R.string.call_actived_failue)
                }
                activeCallMLD.value = false
            }
            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                activeCallMLD.value = false
            }
        })
    }

}
