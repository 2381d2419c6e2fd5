/*
 * Reads and writes the SOS contact numbers of the bound device, handing progressStatus to each
 * observer for request progress and reporting each success through its own flag.
 */
package com.zalvilio.manage.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo

import javax.inject.Inject

class SOSControlVM @Inject constructor(
    val repo: WatchRepo
) : ViewModel() {

    val progressStatus = MutableLiveData<Boolean>()
    /**
     * Holds the list as the repo returns it; setSOSContact does not update it, so callers refetch
     * to see a saved change.
     */
    val contacts = MutableLiveData<List<String>>()//SOS联系人列表
    var isOnline = MutableLiveData(false) //在线状态

    val setResult = MutableLiveData<Boolean>()//设置SOS联系人
    val getResult = MutableLiveData<Boolean>()//获取SOS联系人


    /**
     * isOnline is updated before cb runs, and cb runs only on success.
     */
    private fun getWatchOnline(cb: () -> Unit) {
        repo.getUserElectric(MMKVManage.bind_id,
            object : ResultProgressObserver<WatchOnlineEntity>(progressStatus) {
                override fun onSuccess(result: WatchOnlineEntity?) {
                    isOnline.value = result?.isOnline
                    cb()
                }
            })
    }

    /**
     * The whole list is sent in one request; setResult turns true only on success and is never
     * reset to false here.
     */
    fun setSOSContact(contacts: List<String>) {
        repo.setSOSContact(MMKVManage.bind_id, contacts,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    setResult.value = true
                }
            })
    }

    fun getSOSContacts() {
        repo.getSOSContacts(MMKVManage.bind_id,
            object : ResultProgressObserver<List<String>>(progressStatus) {
                override fun onSuccess(result: List<String>?) {
                    contacts.value = result
                    getResult.value = true
                }
            })
    }

}
