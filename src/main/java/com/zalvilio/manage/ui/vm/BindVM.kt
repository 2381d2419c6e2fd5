/*
 * Drives the watch-binding flow: sending a verification code always continues into looking up the
 * watch's phone, a bind-code check publishes the returned phone and name, and bindWatch submits
 * the request. Results reach the UI through the MutableLiveData fields, and all four requests hand
 * the one progress flag to their observers.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.entity.BindBackEntity
import com.zalvilio.manage.entity.BindBody
import com.zalvilio.manage.entity.BindEntity
import com.zalvilio.manage.entity.BindInfo
import com.zalvilio.manage.entity.BindVerifyEntity
import com.zalvilio.manage.entity.UserBindInfo
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.yinling.R

import javax.inject.Inject

class BindVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    val bindBodyMLD = MutableLiveData<BindBody>()
    val bindstatusMLD = MutableLiveData<Boolean>()
    val bindverifyMLD = MutableLiveData<Boolean>()
    val bindRepeatMLD = MutableLiveData<Boolean>()
    val bindRequestRepeatMLD = MutableLiveData<Boolean>()
    val bindEmojiFailedMLD = MutableLiveData<Boolean>()
    /**
     * Filled by findWatchPhone, checkBindCode and setData.
     */
    val phoneMLD = MutableLiveData<BindInfo?>()
    /**
     * Raw checkBindCode result. It is reset to null when a non-scan check fails with any code
     * except 107.
     */
    val sendAndCheckMLD = MutableLiveData<BindBackEntity?>()
    val bindImeiError = MutableLiveData<Boolean>()
    val errorMld = MutableLiveData<Boolean>()


   //第一步,发送验证码
    fun sendVerifyCode(device_imei: String) {
        progress.value = true
        repo.sendVerifyCode(device_imei, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                // Step two starts both after success and after an inner error code.
                findWatchPhone(device_imei)
            }

            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                super.onInnerCodeError(code, message, result)
                progress.value = false
                findWatchPhone(device_imei)
            }
        })
    }

    //第二步,定位手表所在的手机号
    fun findWatchPhone(device_uid: String) {
        repo.findWatchPhone(device_uid, object : ResultProgressObserver<BindInfo>(progress) {
            override fun onSuccess(result: BindInfo?) {
                phoneMLD.value = result
            }

            // This is left empty without calling super. Inner errors from the lookup change no
            // state here.
            override fun onInnerCodeError(code: Int, message: String, result: BindInfo?) {
            }
        })
    }

    //绑定手表
    fun bindWatch(entity: BindEntity) {
        repo.bindWatch(entity, object : ResultProgressObserver<UserBindInfo>(progress) {
            public override fun onSuccess(result: UserBindInfo?) {
                result?.let {
                    // The toast shows only for resultCode 0, but bindstatusMLD below is set on
                    // every success, including a null result.
                    if (it.resultCode == 0) {
                        ToastUtils.toast("您已成功提交绑定申请，待管理员确认")
                    }
                }
                bindstatusMLD.value = true

            }

            public override fun onInnerCodeError(code: Int, message: String, result: UserBindInfo?) {
                super.onInnerCodeError(code, message, result)
                bindverifyMLD.value = true


            }
        })
    }


    //校验绑定码,扫码绑定时只处理无效码
    fun checkBindCode(entity: BindVerifyEntity, isScanBind: Boolean = false) {
        progress.value = true
        repo.checkBindCode(entity, object : ResultProgressObserver<BindBackEntity>(progress) {
            override fun onSuccess(result: BindBackEntity?) {
                sendAndCheckMLD.value = result
                result?.let {
                    // Feeds the same phoneMLD observers that findWatchPhone drives.
                    phoneMLD.value = BindInfo(it.phone, it.name)
                }
            }

            override fun onInnerCodeError(code: Int, message: String, result: BindBackEntity?) {
                // In scan mode only code 529 is acted on. Default handling is skipped, and any
                // other code leaves all state unchanged.
                if (isScanBind){
                   if (code == 529){
                       ToastUtils.toast(R.string.invalid_code)
                       errorMld.value = false
                   }
                }else{
                    super.onInnerCodeError(code, message, result)
                    // Code 107 sets only bindImeiError, and sendAndCheckMLD keeps its previous
                    // value.
                    if (code == 107) {
                        bindImeiError.value = true
                    } else {
                        sendAndCheckMLD.value = null
                        errorMld.value = false
                    }
                }
            }
        })
    }

    /**
     * Seeds phoneMLD from an entity the screen already holds. A null entity changes nothing.
     */
    fun setData(entity: BindBackEntity?){
        entity?.let {
            phoneMLD.value = BindInfo(it.phone, it.name)
        }
    }
}
