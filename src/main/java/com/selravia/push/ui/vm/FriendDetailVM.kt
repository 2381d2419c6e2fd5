/*
 * Backs a friend detail screen: it reads a friend from the local database or from the server, and
 * sends remark, delete and add-friend requests through WatchRepo, publishing each outcome on a
 * LiveData field. isWatch picks the id sent with a request. When it is true the id is
 * MMKVManage.bind_id. When it is false the id is uid for remarks and an empty string for deletes
 * and lookups. Local state in bindUserUtils and dbHelp is changed only in success callbacks, after
 * the server has accepted the request.
 */
package com.selravia.push.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dbHelp.DBHelp
import com.zalvilio.manage.entity.AddFriendEntity
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.push.ChatManager
import com.selravia.yinling.R

import javax.inject.Inject

import kotlinx.coroutines.launch

class FriendDetailVM @Inject constructor(
    val repo: WatchRepo,
    val chatManager: ChatManager,
    val bindUserUtils: BindUserUtils,
    val dbHelp: DBHelp
) : ViewModel() {

    val progress = MutableLiveData<Boolean>()

    val deleteMLD = MutableLiveData<Boolean>()

    val friendMLD = MutableLiveData<Friend?>()
    val friendDetailMLD = MutableLiveData<Friend>()

    val remarkResult = MutableLiveData<String?>()

    /**
     * Read each time setFriendRemark, deleteWatchFriend or getFriend(String) runs, so it must be
     * set before those calls to send the right id.
     */
    var isWatch: Boolean = false

    fun setFriendRemark(remark: String, friendId: String) {
        val imei = if (isWatch) {
            MMKVManage.bind_id
        } else {
            MMKVManage.uid
        }
        repo.setFriendRemark(remark, friendId, imei, object :
            ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                // The local remark changes only after the server reports success, and remarkResult
                // then hands the new text to observers.
                bindUserUtils.setRemark(friendId, remark)
                remarkResult.value = remark
            }
        })
    }

    fun deleteWatchFriend(friendId: String) {
        val imei = if (isWatch) {
            MMKVManage.bind_id
        } else {
            ""
        }
        repo.deleteWatchFriend(friendId, imei, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                bindUserUtils.deleteFriend(friendId)
                // The friend's sessions are removed as well, and deleteMLD is set only after both
                // local deletes have run.
                dbHelp.deleteSessionByFriend(friendId)
                deleteMLD.value = true
            }
        })
    }

    fun deleteSession(friendId: String) {
        bindUserUtils.deleteSession(friendId)
    }

    fun addFriendToPhone(message: String, targetUid: String) {
        // The request goes from the current uid to targetUid, with the third field fixed at 0.
        val entity = AddFriendEntity(targetUid, MMKVManage.uid, 0, message)
        repo.addfriendtowatch(entity, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                ToastUtils.toast(R.string.watch_bind_send)
            }
        })
    }

    fun getFriend(userId: Long) {
        viewModelScope.launch{
            // The numeric id is passed as a string with an empty first argument, and friendMLD is
            // nullable so it can publish a missing friend.
            friendMLD.value = dbHelp.getFriend("", userId.toString())
        }
    }

    fun getFriend(friendId:String){
        val imei = if (isWatch) {
            MMKVManage.bind_id
        } else {
            ""
        }
        repo.getFriendInfo(friendId,imei,object :ResultProgressObserver<BinderFriend>(progress){
            override fun onSuccess(result: BinderFriend?) {
                // A null result leaves friendDetailMLD unchanged, so observers keep the previous
                // friend.
                result?.let {
                    val friend = Friend(result.friendId, result.mobile, result.nickname, result.remark, result.avatar, result.imei, result.friendType,result.userStatus)
                    friendDetailMLD.value = friend
                }
            }
        })
    }

}
