/*
 * Sends a guardian binding request through WatchRepo and reports it to the UI through two LiveData
 * fields. The repository callback, a ResultProgressObserver, drives the progress flag while the
 * call runs.
 */
package com.zalvilio.manage.ui.input.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class ChooseRelationshipVM @Inject constructor(
    val repo: WatchRepo,
    val bindUserUtils: BindUserUtils
) : ViewModel() {

    val progress = MutableLiveData<Boolean>()
    val addResult = MutableLiveData<Boolean>()

    fun addGuardianBind(userId: String, watchUserId: String, relationType: Int, relationName: String) {
        // Only a success writes to addResult, and it always writes true, so nothing in this class
        // ever posts false.
        repo.addGuardianBind(userId, watchUserId, relationType, relationName, object : ResultProgressObserver<String>(progress){
            override fun onSuccess(result: String) {
                addResult.value = true
            }
        })
    }

}
