package com.calvemex.libcommon.utils.rxbus

import com.calvemex.libcommon.db.entity.GroupInfo

/*
 * Events posted on RxBus (RxBus.get().post(event)) and received with toIOSubscribe(X::class.java).
 * Events without data are plain classes: only their type is matched.
 */

// ---- account / session ----

/** The user was signed out (by the user, the server or an expired token). */
class LogOut

/** The push service must stop (sent together with LogOut). */
class StopService

/** The login screen must close (registration or login finished elsewhere). */
class ExitLoginActivity

/** A password or phone change succeeded; the verification screens close. */
class UpdateSuccess

/** The vendor push token changed and is stored in MMKVManage.getNoticeId(). */
class NoticeRegisterId

// ---- binding ----

class BindDeviceSuccess

class UnBindDeviceSuccess

/** The bind list changed on the server (admin handed over, nickname changed, ...). */
class BindListRefresh

// ---- location / fence ----

/** The online state of watch [watch_id] changed: [state] 1 = online, anything else offline. */
data class WatchOnLineChange(val watch_id: String, val state: Int)

class RefreshMap

class UpdateFence

class NewWatchFenceWarn

// ---- health ----

/** A heart-rate measurement arrived; [data] is the HeartLatest JSON. */
data class NewHeartTest(val data: String)

/** [count] new heart-rate warnings. */
data class NewHeartWarn(val count: Int)

/** A temperature measurement arrived; [data] is the TempLatest JSON. */
data class NewTempTest(val data: String)

/** [count] new temperature warnings. */
data class NewTempWarn(val count: Int)

/** [count] new messages in the message centre. */
data class HaveNewMessage(val count: Int)

// ---- chat / friends / groups ----

/** A chat message from [fromUserId] was stored. */
data class NewChatMessage(val fromUserId: String?)

class NewSession

/** The session with [uid] was deleted. */
data class SessionDelete(val uid: String)

class NewFriend

class FriendChange

/** The remark of friend [uid] changed to [remark]. */
data class FriendRemarkChange(val uid: String, val remark: String?)

class NewWatchFriendRequest

/** Group [groupInfo] was created or the user joined it. */
data class NewGroup(val groupInfo: GroupInfo)

/** The members of group [groupId] changed. */
data class NewMember(val groupId: Long)

/** The name or avatar of a group changed. */
data class ChangeGroupInfo(val groupInfo: GroupInfo)

/** The user left group [groupId]. */
data class QuitGroup(val groupId: Long)

/** The cached groups changed. */
class RefreshGroup

/** The groups must be reloaded from the server into the database. */
class RefreshGroupDb

// ---- video call ----

/** The watch's video app is active (push content 400/401). */
class VideoActivated

/** The watch cannot take video calls now (push content 402). */
class VideoDisable

/** The watch refused the call. */
class VideoInDisable

/** The watch is busy in another call. */
class WatchInBusy
