/*
 * Runs as a foreground service that keeps two links alive: the PushClient singleton and the
 * MoonVideoSDK chat login. onCreate sets up the SDK, registers a telephony listener and subscribes
 * to logout and stop events on RxBus. Each later onStartCommand reconnects whichever link is down.
 * Incoming video calls arrive through PhoneStatusChanged and are shown either as an activity or as
 * a full-screen notification. A system phone call ends any video call in progress and marks the
 * SDK busy until the line is idle again.
 */
package com.selravia.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.NotificationUtil
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.extension.isImei
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.StopService
import com.zalvilio.manage.ui.MainActivity
import com.selravia.push.ui.VideoActivity
import com.selravia.yinling.R
import com.welmelin.video.MoonVideoSDK
import com.welmelin.video.callback.PhoneStatusListener
import io.reactivex.functions.Consumer
import timber.log.Timber

class CoreService : LifecycleService() , PhoneStatusListener{
    private lateinit var tm: TelephonyManager
    /**
     * Time of the last push connect attempt. onStartCommand compares it with the current time so
     * that it starts at most one attempt per 2000 ms.
     */
    private var pushLoginLastTime: Long = 0//推送登陆时间
    /**
     * The same instance is passed to listen in onCreate and in onDestroy, because LISTEN_NONE only
     * unregisters the object it is given.
     */
    private val listener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            val sdk = MoonVideoSDK.getInstance(applicationContext)
            // System call changes are ignored when no video call is active, except the return to
            // idle, which clears the busy flag set when a system call ended the video call.
            if (!sdk.isCalling && state != TelephonyManager.CALL_STATE_IDLE) {
                return
            }
            val currentStatus = sdk.currentStatus
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    sdk.setSystemPhoneCalling(false)
                }
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                    // Status 3 cancels the video call, any other nonzero status hangs it up, and 0
                    // leaves it alone. In every case the system call then marks the SDK busy.
                    if (currentStatus == 3) {
                         MoonVideoSDK.getInstance(applicationContext).cancel()
                    } else if (currentStatus != 0) {
                        sdk.hanup()
                    }
                    sdk.setSystemPhoneCalling(true)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()


        // Runs first so that moonVideoSDK is set. That lateinit is read by onStartCommand and by
        // the logout consumer, and Android calls onCreate before onStartCommand.
        initVideoSDK()

        //注册通话监听 监听通话状态
        tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        // Promotes the service to the foreground with a notification whose tap opens MainActivity.
        startForeground(
            158354315,
            NotificationUtil.createNotification(
                this,
                null,
                getString(R.string.service_running),
                null,
                getString(R.string.service_running_content),
                MainActivity::class.java
            )
        )
        //rxbus
        val singup = RxBus.get().toIOSubscribe(LogOut::class.java, LogOut_connect)
        // Logout events go to LogOut_connect. A StopService event calls stopSelf, which ends the
        // service and leads to onDestroy.
        singup.autoClear(this)
        RxBus.get().toIOSubscribe(StopService::class.java, Consumer { stopSelf() }).autoClear(this)
    }

    private lateinit var moonVideoSDK: MoonVideoSDK
    private fun initVideoSDK() { //初始化视频
        moonVideoSDK =
            MoonVideoSDK.getInstance(this@CoreService) //sdk的初始化
        moonVideoSDK.init("YOUR_APP_ID", "YOUR_SDK_TOKEN")
         // Logs in with the stored uid. onStartCommand repeats this whenever the SDK reports that
         // it is not logged in or not connected.
         moonVideoSDK.loginChatSDK(MMKVManage.uid) //注册SDK
        // 来电监听
        moonVideoSDK.addPhoneStatusListener(this)
        // 网络监听
        moonVideoSDK.setChatSDKListener(object : MoonVideoSDK.ChatSDKListener {
            override fun connect() {
                Timber.d("视频聊天服务登录成功")
                // On connect, a pending notice flag together with a stored value that passes
                // isImei is consumed once. Both are reset, so this block does not run again on the
                // next connect.
                if (  MMKVManage.noticeStart&&MMKVManage.noticeImei.isImei() ){
                    Timber.d("视频聊天服务登录成功 401")

                    MMKVManage.noticeStart = false
                    MMKVManage.noticeImei = ""
                }
            }

            override fun disConnect() {
                Timber.d("视频聊天服务退出成功")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //删除来电监听
        tm.listen(listener, PhoneStateListener.LISTEN_NONE)
    }

    /**
     * 退出登录通知
     */
    private var LogOut_connect = Consumer<LogOut> {
        // Logout tears down both links: the push client only if it is active, and the video SDK
        // only if it is logged in or connected.
        if (PushClient.getInstance().isActive) {
            PushClient.getInstance().shutdown()
        }
        //退出视频SDK
        if (moonVideoSDK.isLogin || moonVideoSDK.isConnect) {
            moonVideoSDK.logoutChatSDK()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Because pushLoginLastTime starts at 0, the first call always passes. A call 1500 ms
        // after a connect attempt skips the push check, while one 2500 ms later may try again. The
        // time is updated only when a connect is actually started.
        if (System.currentTimeMillis() - pushLoginLastTime > 2000) { //判断推送的联通性
            Timber.d("connect: start onStartCommand ${Thread.currentThread().name}  isActive:${PushClient.getInstance().isActive}  PushClient status: ${PushClient.getInstance().isConnecting}")

            if (!PushClient.getInstance().isActive&&!PushClient.getInstance().isConnecting ) {
                PushClient.getInstance().connect(MMKVManage.host,MMKVManage.port)
                pushLoginLastTime = System.currentTimeMillis()
            }
        }
        // Unlike the push check, this is not throttled. It logs in again if either flag is false.
        if (!moonVideoSDK.isLogin||!moonVideoSDK.isConnect) { ///判断视频通话的联通性
            moonVideoSDK.loginChatSDK(MMKVManage.uid)
        }
        return super.onStartCommand(intent, flags, startId)
    }


    override fun PhoneStatusChanged(phoneStatus: Int, actionfrom: Int, remoteUid: String?) {
        if (phoneStatus == 1) { //来电
            // In the foreground, the call screen is opened through the ARouter path with the
            // caller's uid and phone type 1.
            if (BaseApplication.getInstance().isOnScreen) {
                Log.d("CoreService", "isOnScreen")
                //React to foreground status
                ARouter.getInstance().build("/push/VideoActivity")
                    .withString("remoteUid", remoteUid)
                    .withInt("extra_from_phone_type", 1).navigation()
            } else {
                Log.d("CoreService", "else")
                // In the background, a high-priority call notification with a full-screen intent
                // opens VideoActivity instead. FLAG_UPDATE_CURRENT refreshes the remoteUid extra
                // on the PendingIntent reused under request code 0.
                val intent = Intent(this, VideoActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("remoteUid", remoteUid)
                val fullscreenPendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "chat")
                    .setSmallIcon(com.calvemex.widget.R.drawable.icon_logo)
                    .setContentText(getString(R.string.ring))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setAutoCancel(true)
                    .setFullScreenIntent(fullscreenPendingIntent, true)
                    .setContentIntent(fullscreenPendingIntent)
                val notification = builder.build()
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(123, notification)
            }
            // The ring plays in both branches.
            MoonVideoSDK.getInstance(this).playdefaultRing(this)
        } else {
            // Any other status removes notification 123 posted above and stops the ring, even if
            // no notification was shown.
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(123)
            MoonVideoSDK.getInstance(this).stopplay()
        }
    }

    override fun phoneTypeChage() {

    }

    override fun settime(time: Int) {
    }

}
