/*
 * Loads a device's app supervision lists from WatchRepo and saves edits to them, publishing
 * results through LiveData. getRegulationList fetches one page and routes it by monitorType to
 * appNoLimit, appBan or appLimit. setRegulationStatus sends the edited items for a device user and
 * reports completion on setRegulationResult.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.CommonObserver
import com.zalvilio.manage.entity.AppSupervision
import com.zalvilio.manage.entity.SupervisionAppItem
import com.zalvilio.manage.entity.SupervisionResult
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class RegulationVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val setRegulationStatus = MutableLiveData<Boolean>()
    val appNoLimit = MutableLiveData<List<AppSupervision>>()
    val appBan = MutableLiveData<List<AppSupervision>>()
    val appLimit = MutableLiveData<List<AppSupervision>>()
    val setRegulationResult = MutableLiveData<Boolean>()
    /**
     * pageNo and pageSize are passed unchanged on every request, so each call asks for page 1 with
     * up to 20 items.
     */
    private var pageNo: Int = 1
    private val pageSize: Int = 20
    var currentPage: Int = 0

    fun getRegulationList(
        monitorType: Int,
        deviceId: String) {
        repo.getAppSupervisionList(pageNo,
            pageSize,
            monitorType,
            deviceId,
            object : CommonObserver<SupervisionResult>() {
            override fun onSuccess(result: SupervisionResult?) {
                // A null result is dropped, and all three lists keep their previous values.
                result ?: return
                // monitorType picks the one list that changes, so 1 updates only appBan. Any value
                // other than 0, 1 or 2 discards the result.
                when (monitorType) {
                    0 -> appNoLimit.value = result.appSupervision
                    1 -> appBan.value = result.appSupervision
                    2 -> appLimit.value = result.appSupervision
                }
            }
        })
    }

    // 设置监管app状态
    fun setRegulationStatus(deviceUserId: String, supervisionList: List<SupervisionAppItem>) {
        repo.editAppSupervisionList(supervisionList,
            deviceUserId,
            object : CommonObserver<String>() {
            override fun onSuccess(result: String?) {
                setRegulationResult.value = true
            }

            // Code 1000 shows the server message as a toast but still sets true, so observers
            // treat it like success. Other codes go to CommonObserver's default handling and leave
            // setRegulationResult unset.
            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                if (code == 1000) {
                    ToastUtils.toast(message)
                    setRegulationResult.value = true
                } else {
                    super.onInnerCodeError(code, message, result)
                }

            }
        })
    }
}
