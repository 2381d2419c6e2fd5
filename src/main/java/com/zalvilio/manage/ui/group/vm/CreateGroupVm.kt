/*
 * Backs the screens that create a group and add or remove its members. When isWatch is set,
 * friends and members come from the bound watch through the remote repo, keyed by
 * MMKVManage.bind_id; otherwise they come from the local database. Results are published through
 * LiveData. After a create, kick-out or join succeeds, the local group data is updated on the IO
 * dispatcher before the Main-thread LiveData is set. isWatch must be set before any call that
 * branches on it.
 */
package com.zalvilio.manage.ui.group.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dbHelp.DBHelp
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateGroupVm @Inject constructor(
    val repo: WatchRepo,
    val dbHelp: DBHelp,
) : ViewModel() {
    /**
     * Chooses the data source for getFriends and search, and whether the kick and join calls send
     * the bind id.
     */
    var isWatch = false
    val friendsMLD = MutableLiveData<ArrayList<Friend>>()
    val friendsSearchMLD = MutableLiveData<ArrayList<Friend>>()
    val groupMembersMLD = MutableLiveData<ArrayList<GroupMember>>()
    val groupMld = MutableLiveData<GroupInfo>()
    val process = MutableLiveData<Boolean>()
    /**
     * Existing members of the group being edited; each getFriends call replaces it rather than
     * merging into it.
     */
    var joinList = arrayListOf<GroupMember>()
    var kickOutMLD = MutableLiveData<Boolean>()
    var joinMLD = MutableLiveData<Boolean>()

    /**
     * Unfiltered remote friend list that searchUser filters; only getWatchFriends_2 refills it.
     */
    var watchFriends = arrayListOf<Friend>()

    fun getFriends(groupId: Long) {
        if (isWatch) {
            // Members are fetched first and friends only after that succeeds, so joinList is
            // already set when friendsMLD fires.
            repo.getGroupMembers(groupId, MMKVManage.bind_id, object : CommonObserver<List<GroupMember>>() {
                override fun onSuccess(result: List<GroupMember>?) {
                    Log.d("222222222222", "onSuccess: ")
                    // A null result keeps the previous joinList, but friends are still requested.
                    result?.let { joinList = it as ArrayList<GroupMember> }
                    getWatchFriends_2()
                }
            })
        } else {
            viewModelScope.launch {
                // -1 means no existing group, so there are no current members to load
                if (groupId != -1L) {
                    joinList = dbHelp.getGroupMembers(groupId) as ArrayList<GroupMember>
                }
                // Runs after joinList is set in the same coroutine, so observers see friends with
                // members already loaded.
                friendsMLD.value = dbHelp.getFriends()
            }
        }
    }

    fun getWatchFriends_2() {
        repo.getFriends(MMKVManage.bind_id, object : CommonObserver<List<BinderFriend>>() {
            override fun onSuccess(result: List<BinderFriend>?) {
                Log.d("222222222222", "onSuccess2: ")
                val list = arrayListOf<Friend>()
                result?.let {
                    it.forEach {
                        // The display name is relationName, falling back to nickname when it is
                        // null.
                        val friend = Friend(
                            it.friendId, "",
                            it.relationName ?: it.nickname,
                            it.remark, it.avatar, it.imei, it.friendType
                        )
                        list.add(friend)
                    }
                }
                // A null result publishes an empty list and also empties the search base.
                friendsMLD.value = list
                watchFriends = list
            }
        })
    }

    fun searchUser(key: String) {
        if (key.isEmpty()) {
            friendsMLD.value = watchFriends
        } else {
            val list = arrayListOf<Friend>()
            for (friend in watchFriends) {
                // Case-sensitive substring match, so a showName of "Dan" matches the key "an" but
                // not "AN".
                if (friend.showName().contains(key)) list.add(friend)
            }
            friendsMLD.value = list
        }
    }

    /**
     * Watch mode publishes to friendsMLD, while local mode publishes to friendsSearchMLD, so the
     * screen must observe the matching LiveData.
     */
    fun getFriends(key: String) {
        if (isWatch) {
            searchUser(key)
        } else {
            viewModelScope.launch {
                if (key.isNotEmpty()) {
                    friendsSearchMLD.value = dbHelp.getFriends(key)
                } else {
                    friendsSearchMLD.value = dbHelp.getFriends()
                }
            }
        }

    }

    fun createGroup(groupName: String, userIds: ArrayList<String>) {
        repo.createGroup(groupName, userIds, object : ResultProgressObserver<GroupInfo>(process) {
            override fun onSuccess(result: GroupInfo?) {
                // The insert runs on IO and the LiveData is set on Main. A null result sets
                // nothing, so groupMld never fires.
                CoroutineScope(Dispatchers.IO).launch {
                    result?.let {
                        dbHelp.insertGroup(it)
                        withContext(Dispatchers.Main) { groupMld.value = it }
                    }
                }
            }
        })
    }

    fun updateGroupMembers(id: Long) {
        viewModelScope.launch {
            dbHelp.refreshMyGroupMember(id)
        }
    }

    fun kickOutGroup(idList: ArrayList<String>, groupId: Long) {
        // The bind id is sent only in watch mode; local mode passes null.
        val imei = if (isWatch) MMKVManage.bind_id else null
        repo.kickOutGroup(idList, groupId, imei, object : ResultProgressObserver<String>(process) {
            override fun onSuccess(result: String?) {
                CoroutineScope(Dispatchers.IO).launch {
                    // The member cache is refreshed before kickOutMLD fires, so a screen that
                    // rereads the database sees the new membership.
                    dbHelp.refreshMyGroupMember(groupId)
                    withContext(Dispatchers.Main) {
                        kickOutMLD.value = true
                    }
                }
            }
        })
    }

    fun getGroupMembersNormal(groupId: Long) {
        viewModelScope.launch {
            groupMembersMLD.value = dbHelp.getGroupMembersNormal(groupId)
        }
    }

    /**
     * Both overloads write groupMembersMLD, so whichever query finishes last decides what is
     * shown.
     */
    fun getGroupMembersNormal(groupId: Long, key: String) {
        viewModelScope.launch {
            groupMembersMLD.value = dbHelp.getGroupMembersNormal(groupId, key)
        }
    }

    fun joinGroup(idList: ArrayList<String>, groupId: Long) {
        val imei = if (isWatch) MMKVManage.bind_id else null
        repo.joinGroup(idList, groupId, imei, object : ResultProgressObserver<String>(process) {
            override fun onSuccess(result: String?) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Refreshes members before signalling, matching the order used in
                    // kickOutGroup.
                    dbHelp.refreshMyGroupMember(groupId)
                    withContext(Dispatchers.Main) {
                        joinMLD.value = true
                    }
                }
            }
        })
    }
}
