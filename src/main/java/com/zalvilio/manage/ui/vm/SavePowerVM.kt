/*
 * Reads and changes the power-saving mode of the currently bound user through WatchRepo,
 * publishing results through LiveData. Both calls take userId from MMKVManage.getCurrentBind()
 * with a non-null assertion. A current bind must therefore exist before either is called, or it
 * throws NullPointerException.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.IsSavingPowerModeOn
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class SavePowerVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    val isSavePowerModeOn = MutableLiveData<Boolean>()
    val isDataUpdate = MutableLiveData<Boolean>()

    fun getSavingPower() {
        val bind = MMKVManage.getCurrentBind()
        repo.getSavingPowerMode(bind!!.userId, object :CommonObserver<IsSavingPowerModeOn>() {
            override fun onSuccess(result: IsSavingPowerModeOn?) {
                // A null result leaves both LiveData values untouched.
                result?.let {
                    isDataUpdate.value = true
                    // Only switchState 1 counts as on, and any other value maps to false.
                    isSavePowerModeOn.value = result.switchState == 1
                }
            }
        })
    }

    val setModeResult = MutableLiveData<Boolean>()

    fun setSavingPower(mode: Int) {
        MMKVManage.getCurrentBind()
        repo.setSavingPowerMode(MMKVManage.getCurrentBind()!!.userId, mode, object : CommonObserver<String>() {
            override fun onSuccess(result: String?) {
                setModeResult.value = true
            }

            // Every inner error code sets setModeResult to false. Code 1000 also shows the server
            // message, and other codes fall through to CommonObserver's default handling.
            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                setModeResult.value = false
                if (code == 1000) {
                    ToastUtils.toast(message)
                } else {
                    super.onInnerCodeError(code, message, result)
                }
            }
        })
    }
}
