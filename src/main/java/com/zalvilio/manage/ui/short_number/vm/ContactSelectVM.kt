/*
 * Fetches the contacts for the current binding from WatchRepo and exposes them as LiveData for a
 * view to observe.
 */
package com.zalvilio.manage.ui.short_number.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.UserContacts
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class ContactSelectVM @Inject constructor(
    val repo: WatchRepo
) : ViewModel() {

    val progressStatus = MutableLiveData<Boolean>()
    val contacts = MutableLiveData<List<UserContacts>>()

    fun getContactsListFilter() {
        // bind_id is read at each call; contacts is set only on success, so a failed request keeps
        // the last list.
        repo.getContactsListFilter(MMKVManage.bind_id, object : ResultProgressObserver<List<UserContacts>>(progressStatus) {
            override fun onSuccess(result: List<UserContacts>) {
                contacts.value = result
            }
        })
    }
}
