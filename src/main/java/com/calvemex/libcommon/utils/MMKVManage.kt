package com.calvemex.libcommon.utils

import com.calvemex.libbase.BuildConfig
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.entity.SecretKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * The app's settings and session, kept in the default MMKV instance (MMKV.initialize must have run
 * before the first use). Kotlin reads and writes them as properties (the few kept as getX()/setX()
 * functions are those the callers call so); Java goes through MMKVManage.INSTANCE.
 *
 * Session (cleared by [clearUserInfo]): uid, token, expiresTime, the push server (nettyIp, host,
 * port), the AES key and iv of the session and the secretKey they came from, the account's phone,
 * password, name and avatar, the current watch (currentBind, bind_id) and the counters.
 * Kept across sign-outs: agreement, splashGuide, first_setup, AID, the vendor push token (noticeId),
 * the notification switches and appStartTime.
 */
object MMKVManage {

    private const val KEY_UID = "key_uid"
    private const val KEY_TOKEN = "key_token"
    private const val KEY_EXPIRES_TIME = "key_expires_time"
    private const val KEY_PHONE = "key_phone"
    private const val KEY_PSW = "key_psw"
    private const val KEY_USERNAME = "key_username"
    private const val KEY_HEAD_PHOTO = "key_head_photo"
    private const val KEY_NETTY_IP = "key_netty_ip"
    private const val KEY_HOST = "key_host"
    private const val KEY_PORT = "key_port"
    private const val KEY_AES_KEY = "key_aes_key"
    private const val KEY_AES_IV = "key_aes_iv"
    private const val KEY_SECRET_KEY = "key_secret_key"
    private const val KEY_BIND_ID = "key_bind_id"
    private const val KEY_CURRENT_BIND = "key_current_bind"
    private const val KEY_GUARDIAN_COUNT = "key_guardian_count"
    private const val KEY_NEW_REQUEST = "key_new_request"
    private const val KEY_NEW_MESSAGE = "key_new_message"
    private const val KEY_FENCE_WARN = "key_fence_warn"
    private const val KEY_WATCH_FRIEND = "key_watch_friend"
    private const val KEY_AGREEMENT = "key_agreement"
    private const val KEY_SPLASH_GUIDE = "key_splash_guide"
    private const val KEY_FIRST_SETUP = "key_first_setup"
    private const val KEY_AID = "key_AID"
    private const val KEY_NOTICE_ID = "key_notice_id"
    private const val KEY_NOTICE_IMEI = "key_notice_imei"
    private const val KEY_NOTICE_START = "key_notice_start"
    private const val KEY_PUSH_SOUND = "key_push_sound"
    private const val KEY_PUSH_VIBRATE = "key_push_vibrate"
    private const val KEY_APP_START_TIME = "key_app_start_time"

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    private val gson = Gson()

    // ---------------------------------------------------------------- session

    /** The signed-in user's id; "" when signed out. */
    var uid: String
        get() = mmkv.decodeString(KEY_UID, "") ?: ""
        set(value) {
            mmkv.encode(KEY_UID, value)
        }

    /** Bearer token of the session; "" when signed out. */
    var token: String
        get() = mmkv.decodeString(KEY_TOKEN, "") ?: ""
        set(value) {
            mmkv.encode(KEY_TOKEN, value)
        }

    /** When the token expires (as the server sends it). */
    var expiresTime: Long
        get() = mmkv.decodeLong(KEY_EXPIRES_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_EXPIRES_TIME, value)
        }

    /** The account's phone number (its login name). */
    var phone: String
        get() = mmkv.decodeString(KEY_PHONE, "") ?: ""
        set(value) {
            mmkv.encode(KEY_PHONE, value)
        }

    /** The password of the last password login or registration. */
    var psw: String
        get() = mmkv.decodeString(KEY_PSW, "") ?: ""
        set(value) {
            mmkv.encode(KEY_PSW, value)
        }

    /** The account's nickname. */
    fun getUsername(): String = mmkv.decodeString(KEY_USERNAME, "") ?: ""

    fun setUsername(name: String?) {
        mmkv.encode(KEY_USERNAME, name ?: "")
    }

    /** The account's avatar URL. */
    var headPhoto: String
        get() = mmkv.decodeString(KEY_HEAD_PHOTO, "") ?: ""
        set(value) {
            mmkv.encode(KEY_HEAD_PHOTO, value)
        }

    /** The push server as the login answer gives it, "host:port". */
    var nettyIp: String
        get() = mmkv.decodeString(KEY_NETTY_IP, "") ?: ""
        set(value) {
            mmkv.encode(KEY_NETTY_IP, value)
        }

    /** Host of the TCP push server (default BuildConfig.PUSH_URL). */
    var host: String
        get() = mmkv.decodeString(KEY_HOST, BuildConfig.PUSH_URL) ?: BuildConfig.PUSH_URL
        set(value) {
            mmkv.encode(KEY_HOST, value)
        }

    /** Port of the TCP push server (default BuildConfig.PUSH_PORT). */
    var port: Int
        get() = mmkv.decodeInt(KEY_PORT, BuildConfig.PUSH_PORT)
        set(value) {
            mmkv.encode(KEY_PORT, value)
        }

    /** AES key of the session (null when signed out): encrypts requests and push frames. */
    var key: ByteArray?
        get() = mmkv.decodeBytes(KEY_AES_KEY)?.takeIf { it.isNotEmpty() }
        set(value) {
            mmkv.encode(KEY_AES_KEY, value ?: ByteArray(0))
        }

    /** AES iv of the session (null when signed out). */
    var iv: ByteArray?
        get() = mmkv.decodeBytes(KEY_AES_IV)?.takeIf { it.isNotEmpty() }
        set(value) {
            mmkv.encode(KEY_AES_IV, value ?: ByteArray(0))
        }

    /** The session's key and iv as the login answer gives them (Base64), handed to web pages. */
    fun getSecretKey(): SecretKey? = fromJson(mmkv.decodeString(KEY_SECRET_KEY, ""), SecretKey::class.java)

    fun setSecretKey(secretKey: SecretKey?) {
        mmkv.encode(KEY_SECRET_KEY, secretKey?.let { gson.toJson(it) } ?: "")
    }

    // ---------------------------------------------------------------- current watch

    /** User id of the current watch; "" when none is chosen. */
    var bind_id: String
        get() = mmkv.decodeString(KEY_BIND_ID, "") ?: ""
        set(value) {
            mmkv.encode(KEY_BIND_ID, value)
        }

    /** The current watch, or null. */
    fun getCurrentBind(): BindUserEntity? =
        fromJson(mmkv.decodeString(KEY_CURRENT_BIND, ""), BindUserEntity::class.java)

    /** Makes [bind] the current watch; [bind_id] follows it. */
    fun setCurrentBind(bind: BindUserEntity?) {
        if (bind == null) {
            clearCurrentBind()
            return
        }
        mmkv.encode(KEY_CURRENT_BIND, gson.toJson(bind))
        bind_id = bind.userId
    }

    fun clearCurrentBind() {
        mmkv.encode(KEY_CURRENT_BIND, "")
        bind_id = ""
    }

    /** IMEI of the current watch ("" when none). */
    val fakeIMEI: String
        get() = getCurrentBind()?.imei ?: ""

    /** Number of guardians of the current watch. */
    var guardianCount: Int
        get() = mmkv.decodeInt(KEY_GUARDIAN_COUNT, 0)
        set(value) {
            mmkv.encode(KEY_GUARDIAN_COUNT, value)
        }

    // ---------------------------------------------------------------- counters

    /** Pending bind requests (shown as a badge). */
    fun getNewRequest(): Int = mmkv.decodeInt(KEY_NEW_REQUEST, 0)

    fun setNewRequest(count: Int) {
        mmkv.encode(KEY_NEW_REQUEST, count)
    }

    /** Unread messages of the message centre (shown as a badge). */
    fun getNewMessage(): Int = mmkv.decodeInt(KEY_NEW_MESSAGE, 0)

    fun setNewMessage(count: Int) {
        mmkv.encode(KEY_NEW_MESSAGE, count)
    }

    /** Adds [count] unseen fence warnings for the watch [watchId]. */
    fun addFenceWarn(watchId: String, count: Int) {
        val warns = fenceWarns()
        warns[watchId] = (warns[watchId] ?: 0) + count
        mmkv.encode(KEY_FENCE_WARN, gson.toJson(warns))
    }

    /** The fence warnings of [watchId] were seen. */
    fun reMoveFenceWarn(watchId: String) {
        val warns = fenceWarns()
        if (warns.remove(watchId) != null) {
            mmkv.encode(KEY_FENCE_WARN, gson.toJson(warns))
        }
    }

    /** Records a friend request [friendId] made on a watch, waiting for the guardian's decision. */
    fun addWatchFriend(friendId: String?) {
        if (friendId.isNullOrEmpty()) return
        val friends = watchFriends()
        if (friends.add(friendId)) {
            mmkv.encode(KEY_WATCH_FRIEND, gson.toJson(friends))
        }
    }

    // ---------------------------------------------------------------- app state

    /** The user agreement and privacy policy were accepted. */
    var agreement: Boolean
        get() = mmkv.decodeBool(KEY_AGREEMENT, false)
        set(value) {
            mmkv.encode(KEY_AGREEMENT, value)
        }

    /** The first-run guide was shown. */
    var splashGuide: Boolean
        get() = mmkv.decodeBool(KEY_SPLASH_GUIDE, false)
        set(value) {
            mmkv.encode(KEY_SPLASH_GUIDE, value)
        }

    /** The chat screen's first-use hint was shown. */
    var first_setup: Boolean
        get() = mmkv.decodeBool(KEY_FIRST_SETUP, false)
        set(value) {
            mmkv.encode(KEY_FIRST_SETUP, value)
        }

    /** The app's advertising id (null until generated). */
    var AID: String?
        get() = mmkv.decodeString(KEY_AID, null)
        set(value) {
            mmkv.encode(KEY_AID, value)
        }

    /** The vendor push token, sent as pushToken at login. */
    fun getNoticeId(): String = mmkv.decodeString(KEY_NOTICE_ID, "") ?: ""

    fun setNoticeId(id: String?) {
        mmkv.encode(KEY_NOTICE_ID, id ?: "")
    }

    /** IMEI of a watch whose notification started the app. */
    var noticeImei: String
        get() = mmkv.decodeString(KEY_NOTICE_IMEI, "") ?: ""
        set(value) {
            mmkv.encode(KEY_NOTICE_IMEI, value)
        }

    /** The app was started from a call notification of [noticeImei]. */
    var noticeStart: Boolean
        get() = mmkv.decodeBool(KEY_NOTICE_START, false)
        set(value) {
            mmkv.encode(KEY_NOTICE_START, value)
        }

    /** Notifications play a sound. */
    var push_sound: Boolean
        get() = mmkv.decodeBool(KEY_PUSH_SOUND, true)
        set(value) {
            mmkv.encode(KEY_PUSH_SOUND, value)
        }

    /** Notifications vibrate. */
    var push_vibrate: Boolean
        get() = mmkv.decodeBool(KEY_PUSH_VIBRATE, true)
        set(value) {
            mmkv.encode(KEY_PUSH_VIBRATE, value)
        }

    /** When this run of the app started (ms); older pushes raise no notification. */
    var appStartTime: Long
        get() = mmkv.decodeLong(KEY_APP_START_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_APP_START_TIME, value)
        }

    /**
     * Signs out locally: the session, the account's data, the current watch and the counters are
     * cleared. Callers that reopen the login screen read phone and psw before this.
     */
    fun clearUserInfo() {
        uid = ""
        token = ""
        expiresTime = 0L
        phone = ""
        psw = ""
        setUsername("")
        headPhoto = ""
        nettyIp = ""
        mmkv.encode(KEY_HOST, BuildConfig.PUSH_URL)
        mmkv.encode(KEY_PORT, BuildConfig.PUSH_PORT)
        key = null
        iv = null
        setSecretKey(null)
        clearCurrentBind()
        guardianCount = 0
        setNewRequest(0)
        setNewMessage(0)
        mmkv.encode(KEY_FENCE_WARN, "")
        mmkv.encode(KEY_WATCH_FRIEND, "")
    }

    private fun fenceWarns(): HashMap<String, Int> =
        fromJson<HashMap<String, Int>>(
            mmkv.decodeString(KEY_FENCE_WARN, ""),
            object : TypeToken<HashMap<String, Int>>() {}.type
        ) ?: HashMap()

    private fun watchFriends(): LinkedHashSet<String> =
        fromJson<LinkedHashSet<String>>(
            mmkv.decodeString(KEY_WATCH_FRIEND, ""),
            object : TypeToken<LinkedHashSet<String>>() {}.type
        ) ?: LinkedHashSet()

    /** Null for an empty or unreadable value. */
    private fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
