/*
 * Loads and changes friend lists, groups, friend applications and verification requests through
 * WatchRepo, delivering each result to a LiveData the UI observes. The isWatch flag decides, when
 * each call starts, whether requests use bind_id or uid, so it must be set before calling. Calls
 * that answer requests or delete a response reload the verification list on success, which
 * refreshes verifyResultMLD.
 */
package com.zalvilio.manage.ui.security_guard.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.NewFriend
import com.zalvilio.manage.dbHelp.DBHelp
import com.zalvilio.manage.entity.AddFriendEntity
import com.zalvilio.manage.entity.BindApplyEntity
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.entity.ResponseVerify
import com.zalvilio.manage.entity.Userinfo
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.yinling.R
import javax.inject.Inject

class BindChatFriendVM @Inject constructor(val repo: WatchRepo, val dbHelp: DBHelp) : ViewModel() {

    /**
     * Read anew by each request method, so changing it affects only later calls.
     */
    var isWatch: Boolean = false

    /**
     * Shared loading flag: every ResultProgressObserver here reports on it, while getGroups uses
     * CommonObserver and leaves it alone.
     */
    val progress = MutableLiveData<Boolean>()
    val addStatus = MutableLiveData<Boolean>()
    val friendsResultMLD = MutableLiveData<List<BinderFriend>>()
    val userinfoResultMLD = MutableLiveData<List<Userinfo>>()
    val verifyResultMLD = MutableLiveData<List<ResponseVerify>>()
    val bindApplyEntityMLD = MutableLiveData<List<BindApplyEntity>>()
    val groupsMLD = MutableLiveData<List<GroupInfo>>()


    /**
     * Always queries with bind_id whatever isWatch says; a null result leaves the previous list in
     * place.
     */
    fun getFriends() {
        repo.getFriends(MMKVManage.bind_id, object : ResultProgressObserver<List<BinderFriend>>(progress) {
            override fun onSuccess(result: List<BinderFriend>?) {
                if (result != null) {
                    friendsResultMLD.value = result
                }
            }
        })

    }

    fun getGroups() {
        repo.getGroups(MMKVManage.bind_id.toLong(), object : CommonObserver<List<GroupInfo>>() {
            override fun onSuccess(result: List<GroupInfo>?) {
                if (result != null) {
                    groupsMLD.value = result
                }
            }
        })
    }

    /**
     * 获取朋友申请列表-> listview  不区分watch&im
     */
    fun getApply() {
        // A null result is dropped, keeping the last list.
        val uid = if (isWatch) MMKVManage.bind_id else MMKVManage.uid
        repo.getApply(uid, object : ResultProgressObserver<List<BindApplyEntity>>(progress) {
            override fun onSuccess(result: List<BindApplyEntity>?) {
                if (result != null) {
                    bindApplyEntityMLD.value = result
                }

            }
        })
    }


    /**
     * 查询成员关系
     */
    fun searchUser(key: String) {
        // Outside watch mode the bind argument is an empty string. Success posts the result even
        // when null, and both failure paths post null, so observers must accept a null list.
        val bind = if (isWatch) MMKVManage.bind_id else ""
        repo.searchUser(bind, key, object : ResultProgressObserver<List<Userinfo>>(progress) {
            override fun onSuccess(result: List<Userinfo>?) {
                userinfoResultMLD.value = result
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                userinfoResultMLD.value = null
            }

            override fun onInnerCodeError(code: Int, message: String, result: List<Userinfo>?) {
                super.onInnerCodeError(code, message, result)
                userinfoResultMLD.value = null
            }
        })
    }

    fun addFriendToPhone(message: String, targetUid: String) {
        val bind = if (isWatch) MMKVManage.bind_id else MMKVManage.uid
        // Success only shows a toast; errors are left to ResultProgressObserver.
        val addFriendEntity = AddFriendEntity(targetUid, bind, 0, message)
        repo.addfriendtowatch(addFriendEntity, object : ResultProgressObserver<String>(progress) {
            override fun onSuccess(result: String?) {
                ToastUtils.toast(R.string.watch_bind_send)
            }
        })
    }


    fun getVerifyList() {
        val bind = if (isWatch) MMKVManage.bind_id else MMKVManage.uid
        repo.getVerifyList(bind, object : ResultProgressObserver<List<ResponseVerify>>(progress) {

            // Unlike getFriends, getGroups and getApply, this posts null results too.
            override fun onSuccess(result: List<ResponseVerify>?) {
                verifyResultMLD.value = result
            }
        })
    }

    fun dealWatchRequest(requestid: String, chooise: Int) {
        val bind = if (isWatch) MMKVManage.bind_id else MMKVManage.uid
        // chooise 0 agrees and 1 rejects; any other value sends nothing. Both reload the
        // verification list on success, and agreeing outside watch mode also posts NewFriend on
        // RxBus for other subscribers.
        when (chooise) {
            0 -> repo.agreeApply(requestid, bind, object : ResultProgressObserver<String>(progress) {
                override fun onSuccess(result: String?) {
                    getVerifyList()
                    if (!isWatch) RxBus.get().post(NewFriend())
                }
            })
            1 -> repo.rejectApply(requestid, bind, object : ResultProgressObserver<String>(progress) {
                override fun onSuccess(result: String?) {
                    getVerifyList()
                }
            })
        }
    }


    fun deleteWatchResponse(respid: String) {
        val bind = if (isWatch) MMKVManage.bind_id else MMKVManage.uid
        // Reloads the verification list after a successful delete, whatever Boolean comes back.
        repo.deleteWatchResponse(respid, bind, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                getVerifyList()
            }
        })
    }

    fun isGroupMaster(): Boolean {
        TODO("Not yet implemented")
    }
}
