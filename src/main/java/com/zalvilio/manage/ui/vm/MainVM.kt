package com.zalvilio.manage.ui.vm

import androidx.lifecycle.ViewModel

import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage

import javax.inject.Inject

/**
 * Reports user behaviour events for the stored uid. The request result is ignored on success.
 */
class MainVM @Inject constructor(val repo : AccountRepo): ViewModel(){


    fun uploadDataPoint(behaviorType : Int){
        // Sends the fixed value 3 alongside the caller's behaviorType.
        repo.uploadDataPoint(MMKVManage.uid,behaviorType,3,object : CommonObserver<String?>(){
            override fun onSuccess(result: String?) {

            }
        })
    }
}
