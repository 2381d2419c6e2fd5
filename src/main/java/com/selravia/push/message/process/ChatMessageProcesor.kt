/*
 * Handles one decoded push response for the chat and device-management feature: it parses the
 * payload into a message, acknowledges it by message id, then branches on the message's push type.
 * Chat and group-notice types become ChatMessages rows stored through the app component's
 * chatManager, and the matching RxBus events let open screens refresh. Video, friend, watch-status
 * and bind types post RxBus events, open the video call route or raise system notifications.
 * Shared state comes from MMKVManage: the app start time decides whether a push is new enough to
 * notify, and stored request and message counters feed the launcher badge.
 */
package com.selravia.push.message.process

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.ui.BindApplyActivity
import com.calvemex.libaccount.ui.MessageActivity
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.BadgeNumberManager
import com.calvemex.libbase.utils.NotificationUtil
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.SendType
import com.calvemex.libcommon.db.entity.Status
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.calvemex.libcommon.utils.rxbus.BindListRefresh
import com.calvemex.libcommon.utils.rxbus.ChangeGroupInfo
import com.calvemex.libcommon.utils.rxbus.NewChatMessage
import com.calvemex.libcommon.utils.rxbus.NewFriend
import com.calvemex.libcommon.utils.rxbus.NewGroup
import com.calvemex.libcommon.utils.rxbus.NewMember
import com.calvemex.libcommon.utils.rxbus.NewWatchFenceWarn
import com.calvemex.libcommon.utils.rxbus.NewWatchFriendRequest
import com.calvemex.libcommon.utils.rxbus.RefreshGroupDb
import com.calvemex.libcommon.utils.rxbus.VideoActivated
import com.calvemex.libcommon.utils.rxbus.VideoInDisable
import com.calvemex.libcommon.utils.rxbus.WatchInBusy
import com.calvemex.libcommon.utils.rxbus.WatchOnLineChange
import com.zalvilio.manage.AppApplication
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.alipay.AlipayActivity
import com.zalvilio.manage.ui.geo.GeofenceActivity
import com.selravia.push.PushClient
import com.selravia.push.message.MessageResponse
import com.selravia.push.ui.ChatActivity
import com.selravia.push.utils.FaceViewUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatMessageProcesor : IMessageProcessor {

    /**
     * Runs one if/else-if chain, so each response takes exactly one branch, and a type that
     * matches no branch is only acknowledged. Several branches return early when msgResp is null,
     * but the acknowledgement has already been sent by then.
     */
    override fun process(response: MessageResponse) {
        val app = AppApplication.getApp()
        val resources = app.getResources()
        // The payload is parsed into Message; when parsing yields null the method returns at the
        // check below, before any acknowledgement or dispatch.
        val message =
            response.getMsgData(Message::class.java)
        // Both times are read once and compared later in the notification branches. Only a push
        // whose time is not earlier than the recorded start time raises a notification, so pushes
        // older than the current launch stay silent.
        val startTime = MMKVManage.appStartTime
        val pushTime = response.getPushTime()!!
        message ?: return
        // The acknowledgement goes out for every parsed message that carries a messageId, whatever
        // its type, and before any branch runs.
        response.msgResp?.messageId?.also {
            PushClient.instance.sendask(3, it, 0)
        }

        // A friend request only records the target user in MMKV and posts an event. No
        // notification is shown here.
        if (message.type == PushType.SERVER_PUSH_APPLY_FRIEND.value) {
            MMKVManage.addWatchFriend(message.toUser)
            RxBus.get().post(NewWatchFriendRequest())
        } else if (message.type == PushType.SERVER_PUSH_NEW_VIDEO_CALL_MESSAGE_REQ.value) {
            // callType 0 maps to extra_phone_type 1 and any other value maps to 2. For example,
            // callType 3 opens the video screen with type 2.
            val phoneType = if (message.callType == 0) 1 else 2
            ARouter.getInstance()
                .build("/push/VideoActivity")
                .withString("remoteUid", message.fromUserId)
                .withBoolean("ifFromWatch",true)
                .withInt("extra_phone_type", phoneType)
                .navigation()
        } else if (message.type == PushType.NEW_VIDEO_CALL_MESSAGE_RESP.value) {
            // Only error codes 0, 101 and 102 post an event. Any other code leaves the caller
            // without a video-call result event.
            val errorCode = message.errorCode
            if (errorCode == 0) {
                RxBus.get().post(VideoActivated())
            } else if (errorCode == 101) {
                RxBus.get().post(VideoInDisable())
            } else if (errorCode == 102) {
                RxBus.get().post(WatchInBusy())
            }
        } else if (message.type == PushType.NEW_FRIEND.value) {
            RxBus.get().post(NewFriend())
        } else if (message.type == PushType.CHAT_MESSAGE.value || message.type == PushType.GROUP_NEW_MESSAGE_ALERT_TEXT.value) {
            Log.d("22222222222", "收到群聊消息: " + message)
            // Stops before anything is stored when the response has no msgResp, although the
            // message itself parsed.
            response.msgResp ?: return
            // CHAT_MESSAGE is stored as a single chat. GROUP_NEW_MESSAGE_ALERT_TEXT is the only
            // other type that reaches this branch, and it is stored as a group chat.
            val chatType =
                if (message.type == PushType.CHAT_MESSAGE.value) ChatType.SINGLE_CHAT.value else ChatType.GROUP_CHAT.value
            // The receive time is the local clock, not pushTime. Status starts as CREATE and stays
            // that way only for audio.
            val msg = ChatMessages(
                message.fromUser.toString(),
                message.toUser,
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.RECEIVER,
                System.currentTimeMillis(),
                Status.CREATE
            )

            // text is the short preview used as the notification body: voice, text or picture.
            var text: String

            if (msg.msgType == MessageType.AUDIO.ordinal) {
                msg.content = message.data
                msg.second = message.second
                // The local file path for the voice clip is derived from the sender and message
                // id. For example, fromUserId "42" and msgId 7 give voicePath + "42/7.amr".
                msg.data2 = PathUtils.voicePath + msg.fromUserId + File.separator + message.msgId + ".amr"
                text = resources.getString(com.calvemex.adlibrary.R.string.voice)
            } else {
                // Non-audio messages are stored as SUCCESS at once because their content is
                // already in message.data.
                msg.status = Status.SUCCESS
                msg.content = message.data
                text = resources.getString(com.calvemex.adlibrary.R.string.text)

                // When data maps to a face resource id above 0, the preview becomes the picture
                // string. An id of 0 or less keeps the text preview.
                message.data?.also {
                    if (FaceViewUtil.getFaceViewResId(it) > 0) text = resources.getString(com.calvemex.adlibrary.R.string.picture)
                }

            }
            // 插入数据库
            AppApplication.getAppComponent().chatManager()
                .addReceiverChatMessage(msg, message.groupName, message.groupAvatar)
            // 刷新需要刷新的界面
            RxBus.get().post(NewChatMessage(message.fromUser.toString()))

            // The badge update and notification run 100 ms later on the main looper, inside a
            // Main-dispatcher coroutine. They therefore happen after the store call and the
            // NewChatMessage post above.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    CoroutineScope(Dispatchers.Main)
                        .launch {
                            // Looks up the bound user record for the sender under the local uid.
                            // Its showName() becomes the notification title, which is null when
                            // there is no bound user.
                            val bindUser = AppApplication.getAppComponent().bindUserUtils()
                                .getBindUser(MMKVManage.uid, msg.fromUserId)
                            // The badge count is new requests plus new messages plus unread chats.
                            // For example, 2 + 3 + 5 gives 10. A null unread count is left out,
                            // giving 5.
                            AppApplication.getAppComponent()
                                .chatManager().getChatUnReadCount(MMKVManage.uid)
                                .let {
                                    if (it != null) {
                                        MMKVManage.getNewRequest() + MMKVManage.getNewMessage() + it
                                    } else {
                                        MMKVManage.getNewRequest() + MMKVManage.getNewMessage()
                                    }
                                }.let {
                                    // 发通知
                                    BadgeNumberManager.from(app).setBadgeNumber(it)

                                    // This check uses <=, so a push stamped exactly at startTime
                                    // still notifies here. The later branches use <, which skips
                                    // that equal case.
                                    if (startTime <= pushTime) {
                                        Log.d(
                                            "pushCompare",
                                            "startTime : $startTime,pushTime: $pushTime"
                                        )
                                        // The notification opens ChatActivity and passes the
                                        // sender's fromUser value.
                                        NotificationUtil.show(
                                            app,
                                            bindUser?.showName(),
                                            text,
                                            ChatActivity::class.java, message.fromUser,
                                        )
                                    }
                                }
                        }
                }, 100)
        } else if (message.type == PushType.GROUP_MESSAGE_CREATE_NOTIFY.value) {
            Log.d("22222222222", "收到群聊消息: " + message)
            response.msgResp ?: return
            // Group notices are stored with SendType.NOTIFY and Status.SUCCESS. The user id fills
            // the sender slot and the group id fills the receiver slot, unlike regular chats.
            val chatType = ChatType.GROUP_CHAT.value
            val msg = ChatMessages(
                message.userId.toString(),
                message.groupId.toString(),
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.NOTIFY,
                System.currentTimeMillis(),
                Status.SUCCESS
            )

            val text: String

            msg.content = message.content

            text = resources.getString(com.calvemex.adlibrary.R.string.text)

            // 插入数据库
            AppApplication.getAppComponent().chatManager()
                .addReceiverChatMessage(msg, message.name.takeIf {
                    // takeIf keeps the notice's own name only when it is non-empty. Otherwise it
                    // falls back to groupName, so "" or null uses the group's name. The avatar is
                    // resolved the same way.
                    !it.isNullOrEmpty()
                } ?: message.groupName, message.avatar.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupAvatar)

            // 刷新需要刷新的界面
            RxBus.get().post(NewChatMessage(msg.fromUserId))

            // The GroupInfo is built with the same name and avatar fallbacks as the stored row,
            // null in its fifth slot and the local clock as its time.
            val info = GroupInfo(
                message.groupId,
                message.userId,
                message.avatar.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupAvatar,
                message.name.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupName,
                null,
                System.currentTimeMillis()
            )
            // The create notice ends with NewGroup. The join branch below posts NewGroup as well
            // and also posts NewMember.
            RxBus.get().post(NewGroup(info))

        } else if (message.type == PushType.GROUP_MESSAGE_JOIN_NOTIFY.value) {
            Log.d("22222222222", "GROUP_MESSAGE_JOIN_NOTIFY: " + message)
            // Join notices store the row and then post NewGroup, NewMember and NewChatMessage, in
            // that order.
            response.msgResp ?: return
            val chatType = ChatType.GROUP_CHAT.value
            val msg = ChatMessages(
                message.userId.toString(),
                message.groupId.toString(),
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.NOTIFY,
                System.currentTimeMillis(),
                Status.SUCCESS
            )

            val text: String

            msg.content = message.content

            text = resources.getString(com.calvemex.adlibrary.R.string.text)

            // 插入数据库
            AppApplication.getAppComponent().chatManager().addReceiverChatMessage(msg,
                message.name.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupName,
                message.avatar.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupAvatar
            )
            val info = GroupInfo(
                message.groupId,
                message.userId,
                message.avatar.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupAvatar,
                message.name.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupName,
                null,
                System.currentTimeMillis()
            )
            RxBus.get().post(NewGroup(info))
            // NewMember carries only the group id.
            RxBus.get().post(NewMember(message.groupId))
            // 刷新需要刷新的界面
            RxBus.get().post(NewChatMessage(msg.fromUserId))

        } else if (message.type == PushType.GROUP_MESSAGE_QUIT_NOTIFY.value) {
            Log.d("22222222222", "GROUP_MESSAGE_QUIT_NOTIFY: " + message)
            response.msgResp ?: return
            val chatType = ChatType.GROUP_CHAT.value
            val msg = ChatMessages(
                message.userId.toString(),
                message.groupId.toString(),
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.NOTIFY,
                System.currentTimeMillis(),
                Status.SUCCESS
            )

            val text: String

            msg.content = message.content

            // These if/else fallbacks pick the same values as the takeIf forms in the branches
            // above.
            val groupName = if (message.name.isNullOrEmpty()) message.groupName else message.name
            val headimg = if (message.avatar.isNullOrEmpty()) message.groupAvatar else message.avatar

            text = resources.getString(com.calvemex.adlibrary.R.string.text)

            // 插入数据库
            if (message.userId.toString() != MMKVManage.uid) {
                // The quit notice is stored and announced only when the quitting user is not the
                // local uid. When the local user quits, nothing is stored or posted.
                AppApplication.getAppComponent().chatManager()
                    .addReceiverChatMessage(msg, groupName, headimg)
                RxBus.get().post(NewMember(message.groupId))
                // 刷新需要刷新的界面
                RxBus.get().post(NewChatMessage(msg.fromUserId))
            }
        } else if (message.type == PushType.GROUP_MESSAGE_KICK_NOTIFY.value) {
            Log.d("22222222222", "GROUP_MESSAGE_KICK_NOTIFY: " + message)
            response.msgResp ?: return
            val chatType = ChatType.GROUP_CHAT.value
            val msg = ChatMessages(
                message.userId.toString(),
                message.groupId.toString(),
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.NOTIFY,
                System.currentTimeMillis(),
                Status.SUCCESS
            )

            val text: String

            msg.content = message.content

            val groupName = if (message.name.isNullOrEmpty()) message.groupName else message.name
            val headimg = if (message.avatar.isNullOrEmpty()) message.groupAvatar else message.avatar

            text = resources.getString(com.calvemex.adlibrary.R.string.text)

            // 插入数据库
            AppApplication.getAppComponent().chatManager()
                .addReceiverChatMessage(msg, groupName, headimg)
            // A kick notice also posts RefreshGroupDb after NewMember and NewChatMessage. No other
            // branch posts that event.
            RxBus.get().post(NewMember(message.groupId))
            // 刷新需要刷新的界面
            RxBus.get().post(NewChatMessage(msg.fromUserId))
            RxBus.get().post(RefreshGroupDb())

        } else if (message.type == PushType.GROUP_MESSAGE_UPDATE_NAME_NOTIFY.value) {
            Log.d("22222222222", "GROUP_MESSAGE_UPDATE_NAME_NOTIFY: " + message)
            response.msgResp ?: return
            val chatType = ChatType.GROUP_CHAT.value
            val msg = ChatMessages(
                message.userId.toString(),
                message.groupId.toString(),
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.NOTIFY,
                System.currentTimeMillis(),
                Status.SUCCESS
            )

            val text: String

            msg.content = message.content

            // Name and avatar fallbacks are resolved for the stored row. The GroupInfo below
            // repeats the same fallbacks.
            val groupName = if (message.name.isNullOrEmpty()) message.groupName else message.name
            val headimg = if (message.avatar.isNullOrEmpty()) message.groupAvatar else message.avatar

            text = resources.getString(com.calvemex.adlibrary.R.string.text)

            // 插入数据库
            AppApplication.getAppComponent().chatManager()
                .addReceiverChatMessage(msg, groupName, headimg)

            // 刷新需要刷新的界面
            RxBus.get().post(NewChatMessage(msg.fromUserId))

            val info = GroupInfo(
                message.groupId,
                message.userId,
                message.avatar.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupAvatar,
                message.name.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupName,
                null,
                System.currentTimeMillis()
            )
            // A rename posts ChangeGroupInfo rather than NewGroup, so listeners update an existing
            // group entry.
            RxBus.get().post(ChangeGroupInfo(info))

        } else if (message.type == PushType.GROUP_MESSAGE_AVATAR_NAME_NOTIFY.value) {
            Log.d("22222222222", "GROUP_MESSAGE_AVATAR_NAME_NOTIFY: " + message)
            response.msgResp ?: return
            val chatType = ChatType.GROUP_CHAT.value
            val msg = ChatMessages(
                message.userId.toString(),
                message.groupId.toString(),
                message.msgId.toString(),
                message.msgType,
                chatType,
                SendType.NOTIFY,
                System.currentTimeMillis(),
                Status.SUCCESS
            )

            val text: String

            msg.content = message.content

            // The avatar-and-name notice follows the same steps as the rename branch: store the
            // row, post NewChatMessage, then post ChangeGroupInfo.
            val groupName = if (message.name.isNullOrEmpty()) message.groupName else message.name
            val headimg = if (message.avatar.isNullOrEmpty()) message.groupAvatar else message.avatar

            text = resources.getString(com.calvemex.adlibrary.R.string.text)

            // 插入数据库
            AppApplication.getAppComponent().chatManager()
                .addReceiverChatMessage(msg, groupName, headimg)

            // 刷新需要刷新的界面
            RxBus.get().post(NewChatMessage(msg.fromUserId))

            val info = GroupInfo(
                message.groupId,
                message.userId,
                message.avatar.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupAvatar,
                message.name.takeIf {
                    !it.isNullOrEmpty()
                } ?: message.groupName,
                null,
                System.currentTimeMillis()
            )
            RxBus.get().post(ChangeGroupInfo(info))

        } else if (message.type == PushType.AppWatchFenceWarn.value) {
            // The payload is parsed a second time as NewFencePush. When that yields null the
            // branch returns before notifying.
            val fence = response.getMsgData(NewFencePush::class.java) ?: return

            // Unlike the other notification branches, the fence warning is shown without the
            // startTime check.
            NotificationUtil.show(
                app,
                resources.getString(com.selravia.yinling.R.string.fence_tip_title),
                fence.content,
                GeofenceActivity::class.java
            )
            // Records a count of 1 under the device user id, then announces the warning on the
            // bus.
            MMKVManage.addFenceWarn(fence.deviceUserId.toString(), 1)

            RxBus.get().post(NewWatchFenceWarn())
        } else if (message.type == PushType.WatchRequestInstall.value) {
            // Strictly newer pushes only: pushTime equal to startTime gives no notification. This
            // branch posts no bus event.
            if (startTime < pushTime) {
                NotificationUtil.show(
                    app,
                    resources.getString(com.lxj.xpopup.R.string.app_name),
                    resources.getString(
                        com.selravia.yinling.R.string.watch_has_new_app_install_request,
                        message.nickName
                    ),
                    MessageActivity::class.java,
                    message.fromUserId
                )
            }
        } else if (message.type == PushType.InstallSuccess.value) {
            if (startTime < pushTime) {
                // The body is formatted from the watch's nickname and the asset name. The
                // notification opens MessageActivity with fromUserId.
                NotificationUtil.show(
                    app,
                    resources.getString(com.lxj.xpopup.R.string.app_name),
                    resources.getString(
                        com.selravia.yinling.R.string.watch_install_app_success,
                        message.nickName,
                        message.assetName
                    ),
                    MessageActivity::class.java,
                    message.fromUserId
                )
            }

        } else if (message.type == PushType.WatchOnline.value) {
            // The watch status event carries the device user id with 1 for online. The offline
            // branch below sends 0.
            val deviceUserId = message.deviceUserId
            RxBus.get().post(WatchOnLineChange(deviceUserId, 1))
        } else if (message.type == PushType.WatchOffline.value) {
            val deviceUserId = message.deviceUserId
            RxBus.get().post(WatchOnLineChange(deviceUserId, 0))
        } else if (message.type == PushType.BindReject.value ||
            message.type == PushType.BindApply.value ||
            message.type == PushType.OtherBindSucceed.value ||
            message.type == PushType.OtherUnbindSucceed.value
        ) {
            // All four bind types share one notification that opens BindApplyActivity with
            // message.extended. No bus event is posted here.
            if (startTime < pushTime) {
                NotificationUtil.show(
                    app,
                    resources.getString(com.lxj.xpopup.R.string.app_name),
                    message.content,
                    BindApplyActivity::class.java,
                    message.extended,
                )
            }
        } else if (
            message.type == PushType.BindSucceed.value ||
            message.type == PushType.UnbindSucceed.value ||
            message.type == PushType.AdminTransfer.value
        ) {
            // The notification is gated by start time, but BindListRefresh below is posted for
            // every matching push, new or old.
            if (startTime < pushTime) {
                NotificationUtil.show(
                    app,
                    resources.getString(com.lxj.xpopup.R.string.app_name),
                    message.content,
                    MessageActivity::class.java,
                    "123"
                )
            }
            RxBus.get().post(BindListRefresh())
        } else if (message.type == PushType.AlipayActivateApply.value) {
            if (startTime < pushTime) {
                // The Alipay notification forwards watchId, sign, timestamp, appid and bodyStr to
                // AlipayActivity, and only for pushes newer than startTime.
                NotificationUtil.show(
                    app,
                    resources.getString(com.lxj.xpopup.R.string.app_name),
                    message.content,
                    AlipayActivity::class.java,
                    "123",
                    message.watchId,
                    message.sign,
                    message.timestamp,
                    message.appid,
                    message.bodyStr
                )
            }
        } else if (message.type == PushType.AddGuardianBindType.value) {
            if (startTime < pushTime) {
                NotificationUtil.show(
                    app,
                    resources.getString(com.lxj.xpopup.R.string.app_name),
                    message.content,
                    MainActivity::class.java,
                    "123",
                )

                // The toast is launched on the Main dispatcher, so it runs on the main thread
                // whatever thread process was called on.
                CoroutineScope(Dispatchers.Main).launch {
                    ToastUtils.toast(message.content)
                }
            }
            // As in the bind-success branch, the list refresh is posted even when the notification
            // and toast are skipped as too old.
            RxBus.get().post(BindListRefresh())
        }
    }
}
