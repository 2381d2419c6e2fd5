/*
 * Keeps the local MessageDB in step with server data from WatchRepo and answers reads from that
 * cache. Refresh methods hand repo an observer; its onSuccess launches an IO coroutine that wipes
 * the matching table and inserts the new rows, so the cache mirrors the last response. Read
 * methods switch to IO with withContext and copy DAO results into new ArrayLists. Write methods
 * launch fire-and-forget IO coroutines that change group, session and message tables together and
 * may post RxBus events so listeners reload. The db field is injected after construction, so it
 * must be set before any method runs.
 */
package com.zalvilio.manage.dbHelp

import android.util.Log
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libcommon.db.MessageDB
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.FriendChange
import com.calvemex.libcommon.utils.rxbus.QuitGroup
import com.calvemex.libcommon.utils.rxbus.RefreshGroup
import com.calvemex.libcommon.utils.rxbus.SessionDelete
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.repo.http.WatchRepo
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DBHelp @Inject constructor(val repo: WatchRepo) {

    /**
     * Being lateinit, any method called before injection fills this throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var db: MessageDB


    /**
     * The table rewrite happens in a coroutine launched from the callback, so it is not guaranteed
     * to be done when this returns. A null list leaves the cache as it was, while an empty list
     * clears it.
     */
    suspend fun refreshMyFriends(bus: Boolean) {
        repo.getFriends(MMKVManage.uid, object : CommonObserver<List<BinderFriend>>() {
            override fun onSuccess(friends: List<BinderFriend>?) {
                Log.d("2222222222", "refreshMyFriends:$friends ")
                if (friends != null) {
                    CoroutineScope(Dispatchers.IO)
                        .launch {
                            // Copies each BinderFriend into a Friend entity field by field, in
                            // constructor order.
                            val fs = ArrayList<Friend>()
                            for (friend in friends) {
                                fs.add(
                                    Friend(
                                        friend.friendId, friend.mobile,
                                        friend.nickname, friend.remark,
                                        friend.avatar, friend.imei, friend.friendType, friend.userStatus
                                    )
                                )
                            }
                            // Deleting before inserting drops friends that the server no longer
                            // returns.
                            db.friendDao.deleteAll()
                            db.friendDao.insert(fs)
                            // FriendChange is posted on Main, only when bus is true, and only
                            // after the insert is done.
                            withContext(Main) {
                                if (bus)
                                    RxBus.get().post(FriendChange())
                            }
                        }
                }
            }
        })
    }

    /**
     * Returns a fresh ArrayList, so callers can change it without touching the DAO result.
     */
    suspend fun getFriends(): ArrayList<Friend> {
        return withContext(IO) {
            val friendList = ArrayList<Friend>()
            val temp = db.friendDao.getFriendList()
            friendList.addAll(temp)
            friendList
        }
    }

    /**
     * Same as the no-argument overload, but the rows come from the DAO query that takes key.
     */
    suspend fun getFriends(key: String): ArrayList<Friend> {
        return withContext(IO) {
            val friendList = ArrayList<Friend>()
            val temp = db.friendDao.getFriendList(key)
            Log.d("2222222222222", "getFriends: $temp")
            friendList.addAll(temp)
            friendList
        }
    }

    suspend fun getGroups(): ArrayList<GroupInfo> {
        return withContext(IO) {
            val groupList = ArrayList<GroupInfo>()
            val temp = db.groupInfoDao.getGroupInfoList()
            // Null or empty DAO results give an empty list, never null.
            if (temp != null && !temp.isEmpty()) {
                groupList.addAll(temp)
            }
            groupList
        }
    }

    suspend fun getGroups(key: String): ArrayList<GroupInfo> {
        return withContext(IO) {
            val groupList = ArrayList<GroupInfo>()
            val temp = db.groupInfoDao.getGroupInfoList(key)
            if (temp != null && !temp.isEmpty()) {
                groupList.addAll(temp)
            }
            groupList
        }
    }

    /**
     * Replaces the whole group table with the server list. Unlike refreshMyFriends, it posts no
     * event after writing.
     */
    fun refreshMyGroups() {
        repo.getGroups(null, object : CommonObserver<List<GroupInfo>>() {
            override fun onSuccess(data: List<GroupInfo>?) {
                Log.d("2222222222", "refreshMyGroups:$data ")
                if (data != null) {
                    CoroutineScope(Dispatchers.IO)
                        .launch {
                            db.groupInfoDao.deleteAll()
                            db.groupInfoDao.insert(data)
                        }
                }
            }
        })
    }


    /**
     * Runs on the caller's thread with no dispatcher switch, then posts RefreshGroup.
     */
    fun insertGroup(groupInfo: GroupInfo) {
        db.groupInfoDao.insert(groupInfo)
        RxBus.get().post(RefreshGroup())
    }

    /**
     * suspendCoroutine turns the callback into a suspend call. resume is only reached from
     * onSuccess, so a request that never gets there leaves the caller suspended.
     */
    suspend fun refreshMyGroupMember(groupId: Long): List<GroupMember>? {
        return suspendCoroutine { continuation ->
            repo.getGroupMembers(groupId, null, object : CommonObserver<List<GroupMember>>() {
                override fun onSuccess(groupList: List<GroupMember>?) {
                    // Callers get only members with state 0; the full list is cached below
                    if (groupList == null) {
                        // Passing null through lets callers tell a missing list from an empty one.
                        continuation.resume(groupList)
                    } else {
                        val list = ArrayList<GroupMember>()
                        for (g in groupList) {
                            // For example, members with states 0, 1, 0 give the caller two
                            // members, while all three are written to the cache.
                            if (g.state == 0) {
                                list.add(g)
                            }
                        }
                        continuation.resume(list)
                    }
                    // Caching starts after resume, so the caller may read getGroupMembers before
                    // the new rows are stored.
                    Log.d("2222222222", "refreshMyGroupMember:$groupList ")
                    if (groupList != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Only this group's members are cleared before the full server list is
                            // inserted.
                            db.groupMemberDao.deleteAll(groupId)
                            db.groupMemberDao.insert(groupList)
                        }
                    }
                }
            })
        }
    }

    suspend fun getGroupMembers(groupId: Long): ArrayList<GroupMember> {
        return withContext(IO) {
            val groupList = ArrayList<GroupMember>()
            val temp = db.groupMemberDao.getGroupMembers(groupId)
            Log.d("22222222222", "getGroupMembers:$temp ")
            if (temp != null && !temp.isEmpty()) {
                groupList.addAll(temp)
            }
            groupList
        }
    }

    /**
     * Removes the group's members, group row and sessions, then posts QuitGroup from the IO
     * thread. This method does not delete the group's messages; deleteSession does that.
     */
    fun deleteGroup(groupId: Long) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                db.groupMemberDao.deleteAll(groupId)
                db.groupInfoDao.delete(groupId)
                db.sessionDao.deleteByGroupId(groupId)
                RxBus.get().post(QuitGroup(groupId))
            }
    }

    /**
     * Returns whatever the DAO gives for this id under a non-null GroupInfo return type.
     */
    suspend fun getGroup(groupId: Long): GroupInfo {
        return withContext(IO) {
            db.groupInfoDao.getGroupInfo(groupId)
        }
    }

    /**
     * The avatar is written to both the group and session tables, so chat lists show it too, and
     * then RefreshGroup is posted.
     */
    fun updateGroupAvatar(groupId: Long, avatar: String) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                db.groupInfoDao.updateAvatar(groupId, avatar)
                db.sessionDao.updateAvatar(groupId, avatar)
                RxBus.get().post(RefreshGroup())
            }
    }

    /**
     * Like updateGroupAvatar: it updates the name in both tables, then posts RefreshGroup.
     */
    fun updateGroupName(groupId: Long, name: String) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                db.groupInfoDao.updateGroupName(groupId, name)
                db.sessionDao.updateGroupName(groupId, name)
                RxBus.get().post(RefreshGroup())
            }
    }

    /**
     * Clears the group's sessions and messages without posting any event.
     */
    fun deleteSession(groupId: Long) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                db.sessionDao.deleteByGroupId(groupId)
                db.messageDao.deleteByGroupId(groupId)
            }
    }

    /**
     * Only fromUserId is used in the lookup; account plays no part.
     */
    suspend fun getFriend(account: String, fromUserId: String): Friend {
        return withContext(IO) {
            db.friendDao.getFriend(fromUserId)
        }
    }

    /**
     * SessionDelete carries the friend id, so listeners know which chat to drop.
     */
    fun deleteSessionByFriend(friendId: String) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                db.sessionDao.deleteByFriendId(friendId)
                db.messageDao.deleteByFriendId(friendId)
                RxBus.get().post(SessionDelete(friendId))
            }
    }

    /**
     * Hands the whole id list to the DAO in one call, with no event afterward.
     */
    fun updateGroupMembers(idList: ArrayList<String>) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                db.groupMemberDao.updateGroupMembers(idList)
            }
    }

    /**
     * Same null and empty handling as getGroupMembers, but it uses the DAO's getGroupMembersNormal
     * query.
     */
    suspend fun getGroupMembersNormal(groupId: Long): ArrayList<GroupMember> {
        return withContext(IO) {
            val groupList = ArrayList<GroupMember>()
            val temp = db.groupMemberDao.getGroupMembersNormal(groupId)
            Log.d("22222222222", "getGroupMembers:$temp ")
            if (temp != null && !temp.isEmpty()) {
                groupList.addAll(temp)
            }
            groupList
        }
    }

    /**
     * Same as the single-argument overload, with key passed into the DAO query.
     */
    suspend fun getGroupMembersNormal(groupId: Long, key: String): ArrayList<GroupMember> {
        return withContext(IO) {
            val groupList = ArrayList<GroupMember>()
            val temp = db.groupMemberDao.getGroupMembersNormal(groupId, key)
            Log.d("22222222222", "getGroupMembers:$temp ")
            if (temp != null && !temp.isEmpty()) {
                groupList.addAll(temp)
            }
            groupList
        }
    }

    /**
     * Fire-and-forget update that posts no RefreshGroup, unlike the avatar and name updates.
     */
    fun updateGroupInfo(groupInfo: GroupInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            db.groupInfoDao.update(groupInfo)
        }
    }

    /**
     * True when the DAO returns a row for userId and false when it returns null.
     */
    suspend fun isFriend(userId: Long): Boolean {
        return withContext(IO) {
            val friend = db.friendDao.isFriend(userId)
            if (friend == null) {
                false
            } else {
                true
            }
        }
    }

}
