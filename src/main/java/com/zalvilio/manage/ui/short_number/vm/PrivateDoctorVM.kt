/*
 * Reads and writes the doctor contact list for the current binding through WatchRepo.
 * getDoctorContacts publishes the fetched list to contactsMLD, while setDoctorContacts sends an
 * edited list back and reports the outcome only as a toast. Both requests hand the shared
 * progressStatus to their observer.
 */
package com.zalvilio.manage.ui.short_number.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.yinling.R
import javax.inject.Inject

class PrivateDoctorVM @Inject constructor(

    val repo: WatchRepo

) : ViewModel() {

    val progressStatus = MutableLiveData<Boolean>()
    val contactsMLD = MutableLiveData<List<FastContact>>()

    fun getDoctorContacts() {
        repo.getDoctorContacts(MMKVManage.bind_id, object : ResultProgressObserver<List<FastContact>>(progressStatus) {
            override fun onSuccess(result: List<FastContact>) {
                contactsMLD.value = result
            }
        })
    }

    /**
     * The whole list goes in one call, and contactsMLD is not updated afterwards, so a caller that
     * needs the saved state must call getDoctorContacts again.
     */
    fun setDoctorContacts(contacts: List<FastContact>) {
        repo.setDoctorContacts(MMKVManage.bind_id, contacts, object : ResultProgressObserver<Boolean>(progressStatus) {
            override fun onSuccess(result: Boolean) {
                ToastUtils.toast(R.string.save_success)
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                // The base handling runs first, and the toast is added on top of it.
                super.onInnerCodeError(code, message, result)
                // code 1000 is also reported as a successful save
                if (code == 1000){
                    ToastUtils.toast(R.string.save_success)
                }
            }
        })
    }
}
