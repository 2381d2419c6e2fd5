/*
 * Wraps three WatchRepo calls for one watch friend: delete, fetch detail and set remark. Each call
 * passes the bind id stored in MMKVManage, and results come back as LiveData. All three share the
 * progress LiveData through ResultProgressObserver. Only a successful call writes to delete,
 * binderFriendMLD or remarkMld.
 */
package com.zalvilio.manage.ui.security_guard.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject

class BinderFriendDetailVM @Inject constructor(val repo: WatchRepo) : ViewModel() {

    val progress = MutableLiveData<Boolean>()

    val delete = MutableLiveData<Boolean>()

    val remarkMld = MutableLiveData<String>()

    val binderFriendMLD = MutableLiveData<BinderFriend>()

    fun deleteWatchFriend(friendId: String) {
        repo.deleteWatchFriend(friendId, MMKVManage.bind_id, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean) {
                // Any successful reply posts true; the Boolean result itself is not inspected.
                delete.value = true
            }
        })
    }

    fun getWhiteDetail(friend_id: String) {
        repo.getWhiteDetail(friend_id, MMKVManage.bind_id, MMKVManage.uid, object : ResultProgressObserver<BinderFriend>(progress) {
            override fun onSuccess(result: BinderFriend) {
                binderFriendMLD.value = result
            }
        }
        )
    }

    fun setWatchFriendRemark(remark: String, friend_id: String) {
        repo.setWatchFriendRemark(remark, friend_id, MMKVManage.bind_id, object : ResultProgressObserver<Int>(progress) {
            override fun onSuccess(result: Int) {
                // Publishes the remark that was sent, not the Int the call returns.
                remarkMld.value = remark
            }
        })
    }
}
