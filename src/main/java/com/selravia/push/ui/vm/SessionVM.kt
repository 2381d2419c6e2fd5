/*
 * ViewModel for the current user's chat session list, search results, unread count, deletion and
 * read marking. Each action launches a coroutine in viewModelScope, calls ChatManager with the uid
 * read from MMKVManage at call time, and publishes the result through its own LiveData.
 */
package com.selravia.push.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvemex.libcommon.db.entity.SessionAllData
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.ChatManager
import com.selravia.push.http.ChatMessageRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 会话vm
 */
class SessionVM @Inject constructor(val repo:ChatMessageRepo,
                                    val chatManager: ChatManager) : ViewModel(){

    val progress = MutableLiveData<Boolean>()
    val deleteMLD = MutableLiveData<Int>()

    val sessionMLD = MutableLiveData<List<SessionAllData>>()
    /**
     * Lazy, so the ChatManager LiveData is fetched on first access with the uid at that moment; a
     * later uid change does not rebuild it.
     */
    val unreadMLD: LiveData<Int> by lazy { chatManager.getChatUnReadCountLD(MMKVManage.uid)}

    val searchSessinMLD = MutableLiveData<List<SessionAllData>>()
    fun getSession(){
        viewModelScope.launch {
            sessionMLD.value = chatManager.getSessionListLD(MMKVManage.uid)
        }
    }

    fun searchSession(key:String){
        viewModelScope.launch {
            // The key is wrapped in percent signs before the lookup, e.g. "ab" becomes "%ab%".
            searchSessinMLD.value = chatManager.searchSession(MMKVManage.uid,"%$key%")
        }
    }

    fun deleteSession(session_id:Long,index:Int){

        viewModelScope.launch {
            chatManager.deleteSessionAndMessage(session_id)
            // The index is posted only after deleteSessionAndMessage returns. If that call throws,
            // deleteMLD is not updated.
            deleteMLD.value = index
        }
    }

    fun sessionRead(session_id:Long){
        viewModelScope.launch {
            chatManager.sessionRead(session_id)
        }
    }
}
