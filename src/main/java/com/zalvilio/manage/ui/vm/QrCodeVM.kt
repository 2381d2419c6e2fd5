package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.entity.BindCodeResp
import com.zalvilio.manage.entity.BindUserInfo
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

/**
 * The watch's bind QR code screen: the watch's name and avatar, and its current bind code.
 */
class QrCodeVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progress = MutableLiveData<Boolean>()

    /**
     * Name and avatar of the watch.
     */
    val bindUser = MutableLiveData<BindUserInfo?>()

    /**
     * The bind code (with the watch's user id) the QR code carries.
     */
    val bindInfo = MutableLiveData<BindCodeResp?>()

    fun getBindDeviceUser(watchUserId: String) {
        repo.getBindDeviceUserList(watchUserId, object : CommonObserver<List<BindUserInfo>>() {
            override fun onSuccess(result: List<BindUserInfo>?) {
                bindUser.value = result?.firstOrNull { it.userId == watchUserId } ?: result?.firstOrNull()
            }
        })
    }

    /**
     * Asks the server for the watch's bind code; each call may give a new one.
     */
    fun getBindCode(watchUserId: String) {
        repo.getBindCode(watchUserId, object : ResultProgressObserver<BindCodeResp>(progress) {
            override fun onSuccess(result: BindCodeResp?) {
                bindInfo.value = result
            }
        })
    }
}
