/*
 * Submits a FeedBack through AccountRepo, sharing the progress LiveData with the request observer
 * and marking success on updateResult.
 */
package com.calvemex.libaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libcommon.entity.FeedBack
import com.calvemex.libcommon.http.ResultProgressObserver
import javax.inject.Inject

class FeedBackVM @Inject constructor(private val repo: AccountRepo) : ViewModel() {


    val progress = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Boolean>()

    fun feedBack(back: FeedBack) {
        repo.feedBack(back, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                // Any success counts; the returned String is ignored.
                updateResult.value = true
            }


        })
    }

}
