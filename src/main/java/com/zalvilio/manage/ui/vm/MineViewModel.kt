package com.zalvilio.manage.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.push.ChatManager
import javax.inject.Inject

/**
 * The "Mine" tab: unread system messages (the red point on the message line) and unread chats.
 */
class MineViewModel @Inject constructor(val repo: WatchRepo, val chatManager: ChatManager) : ViewModel() {

    /**
     * Unread messages of the message centre.
     */
    val unreadMessageMLD = MutableLiveData<Int>()

    /**
     * Unread chat messages of the logged-in account, from the local database.
     */
    fun chatUnreadCount(): LiveData<Int> = chatManager.getChatUnReadCountLD(MMKVManage.uid)

    fun getUnreadMessage() {
        val uid = MMKVManage.uid
        if (uid.isBlank()) return
        repo.getUnReadMessage(uid, object : CommonObserver<Int>() {
            override fun onSuccess(result: Int?) {
                unreadMessageMLD.value = result ?: 0
            }
        })
    }
}
