/*
 * Supplies a friends list screen with cached friends and groups from DBHelp, pending verification
 * requests from WatchRepo, and a combined search over both lists. Each database read runs in
 * viewModelScope and publishes to its own LiveData field. refresh starts server reloads that
 * rewrite the cache but does not touch this class's LiveData, so screens reload the lists
 * afterwards with getFriends or getGroups.
 */
package com.selravia.push.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dbHelp.DBHelp
import com.zalvilio.manage.entity.ResponseVerify
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.push.ChatManager
import com.selravia.push.http.ChatMessageRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class FriendVM @Inject constructor(
    val repo: ChatMessageRepo,
    val repo1: WatchRepo,
    val chatManager: ChatManager,
    val dbHelp: DBHelp
) : ViewModel() {
    val progress = MutableLiveData<Boolean>()

    val friendsMLD = MutableLiveData<ArrayList<Friend>>()
    val groupsMLD = MutableLiveData<ArrayList<GroupInfo>>()

    val searchFriendsMLD = MutableLiveData<ArrayList<Friend>>()
    val searchGroupsMLD = MutableLiveData<ArrayList<GroupInfo>>()
    val verifyResultMLD = MutableLiveData<List<ResponseVerify>>()

    val sizeMLD = MutableLiveData<Int>()

    private val friendResultMLD = MutableLiveData<List<BindUserEntity>>()

    fun getVerifyList() {
        // The verification list is fetched for the current uid, and a null result is published to
        // verifyResultMLD as it is.
        repo1.getVerifyList(MMKVManage.uid, object : CommonObserver<List<ResponseVerify>>() {
            override fun onSuccess(result: List<ResponseVerify>?) {
                verifyResultMLD.value = result
            }
        })
    }

    fun getFriends(){
        viewModelScope.launch {
            friendsMLD.value = dbHelp.getFriends()
        }
    }

    /**
     * Asks the server for the friends and groups and rewrites the cache; the friends' rewrite
     * posts FriendChange.
     */
    fun refresh() {
        // Groups are refreshed by a direct call, while friends are refreshed inside a coroutine,
        // so the two reloads are not ordered against each other.
        dbHelp.refreshMyGroups()
        viewModelScope.launch { dbHelp.refreshMyFriends(true) }
    }

    fun getGroups(){
        viewModelScope.launch {
            groupsMLD.value = dbHelp.getGroups()
        }
    }

    fun getFriendResultMLD(): MutableLiveData<List<BindUserEntity>> {
        return friendResultMLD
    }

    fun searchBindList(key: String) {
        viewModelScope.launch {
            // Both queries finish before any field is set, so the two search lists and their total
            // reach observers together. For example, 3 matching friends and 2 matching groups give
            // sizeMLD 5.
            val friendList = dbHelp.getFriends(key)
            val groupList = dbHelp.getGroups(key)
            searchFriendsMLD.value = friendList
            searchGroupsMLD.value = groupList
            sizeMLD.value = friendList.size + groupList.size
        }
    }

}
