package com.calvemex.libcommon.db

/**
 * Type ids of the TCP push protocol ([value]).
 *
 * Frame types (the u16 type of a frame): the client sends LOGIN_TYPE and HEARTBEAT_TYPE; the
 * server's frame types are 1001 and up. An acknowledgement echoes the type it answers, or the
 * server type minus 1000 for 1003/1004 (frame types 3 and 4).
 *
 * Inner types (Message.type inside a SERVER_PUSH_MESSAGE 1003 body): chat, friend, group, call,
 * bind and watch notices. The same ids arrive as the "type" extra of vendor push notifications
 * (38 chat, 110 friend request, 118 watch call, 50x bind notices, 601 Alipay).
 *
 * The 3xx "App..." types are those of Push300TypeProcesor.
 */
enum class PushType(val value: Int) {
    // ---- client frames ----
    LOGIN_TYPE(1),
    HEARTBEAT_TYPE(2),

    // ---- server frames ----
    SERVER_LOGIN_TYPE(1001),
    /** Server heartbeat ping; answered with Message_ASK(type, ident). */
    HEARTS_WEB(1002),
    /** A push message; acknowledged with MSG_ASK_1003 (frame type 3). */
    SERVER_PUSH_MESSAGE(1003),
    /** Reconnect to another server {tcpAddr "host:port"}; acknowledged with type 4. */
    SERVER_RECONNECT_IP(1004),
    /** Signed in elsewhere: forced logout. */
    SERVER_KICK_OFFLINE(1005),
    /** Video call state of the watch (content 400/401/402). */
    VIDEO_MESSAGE(1006),

    // ---- inner message types: chat and friends ----
    CHAT_MESSAGE(38),
    GROUP_NEW_MESSAGE_ALERT_TEXT(39),
    GROUP_MESSAGE_CREATE_NOTIFY(40),
    GROUP_MESSAGE_JOIN_NOTIFY(41),
    GROUP_MESSAGE_QUIT_NOTIFY(42),
    GROUP_MESSAGE_KICK_NOTIFY(43),
    GROUP_MESSAGE_UPDATE_NAME_NOTIFY(44),
    GROUP_MESSAGE_AVATAR_NAME_NOTIFY(45),
    SERVER_PUSH_APPLY_FRIEND(110),
    NEW_FRIEND(111),
    SERVER_PUSH_NEW_VIDEO_CALL_MESSAGE_REQ(118),
    NEW_VIDEO_CALL_MESSAGE_RESP(119),

    // ---- inner message types: binding ----
    BindSucceed(501),
    BindApply(502),
    BindReject(503),
    OtherBindSucceed(504),
    UnbindSucceed(505),
    AdminTransfer(506),
    AddGuardianBindType(507),
    OtherUnbindSucceed(508),
    AlipayActivateApply(601),

    // ---- inner message types: watch ----
    WatchRequestInstall(701),
    InstallSuccess(702),
    WatchOnline(801),
    WatchOffline(802),

    // ---- Push300TypeProcesor types ----
    AppBindRequest(300),
    AppNewMessage(301),
    AppOrderElectric(302),
    AppWatchFenceWarn(303),
    AppWatchUpdateAPPFriend(304),
    RemoteLogin(305),
    ADMINGIVED(306),
    AppWatchSendFriendRequest(307),
    WatchOnLineChange(308),
    AppHealthTempResult(309),
    AppHealthHeartResult(310),
    AppHealthHeartWarn(311),
    AppHealthTempWarn(312),
    AppOtherUpdateNick(313),
    AppBindApp(314)
}
