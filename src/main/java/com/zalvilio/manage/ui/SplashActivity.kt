/*
 * Runs the launch screen: it records the start time, uploads a data point, and then either shows
 * the agreement dialog or runs init(). init() starts an update check whose result arrives through
 * the view model's LiveData. An update error leads to a splash ad or straight to nextPage(). An
 * available update opens a dialog that downloads the file to a temp path, renames it and installs
 * it, and this activity receives the DownloadListener callbacks. When the launching Intent carries
 * push extras and a token exists, the payload is routed to a target screen instead. The
 * main-thread handler and the download paths are shared across these steps.
 */
package com.zalvilio.manage.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.calvemex.adlibrary.AdApp
import com.calvemex.adlibrary.AdCallback
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.adlibrary.extensions.beGone
import com.calvemex.adlibrary.utils.SplashAdUtil
import com.calvemex.libaccount.ui.UserDirectionsActivity
import com.calvemex.libbase.download.DownloadListener
import com.calvemex.libbase.download.DownloadUtils
import com.calvemex.libbase.utils.FileUtils
import com.calvemex.libbase.utils.NotificationUtil
import com.calvemex.libbase.utils.system.SystemUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.DownloadingView
import com.calvemex.libcommon.dialog.UpdateView
import com.calvemex.libcommon.entity.UpdateApp
import com.calvemex.libcommon.http.ApiConfig
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.AppApplication
import com.zalvilio.manage.entity.MiPush
import com.zalvilio.manage.ui.vm.SplashVM
import com.zalvilio.manage.util.ShowAgreementDialog
import com.selravia.push.CoreService
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySplashBinding
import com.xiaomi.mipush.sdk.MiPushMessage
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject

/**
 * Acts as its own DownloadListener: utils is built with this, so download start, progress and
 * failure come back to the overrides near the end of the class.
 */
class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashVM>(), DownloadListener {

    /**
     * Read in the updateError observer and in onDestroy, so it must be injected before either
     * runs.
     */
    @Inject
    lateinit var splashAdUtil: SplashAdUtil

    /**
     * Carries only the delayed ad-close task. startCheckUpDate and onDestroy clear every pending
     * callback on it, so a scheduled nextPage cannot fire later.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var showAgreementDialog: ShowAgreementDialog? = null
    private var loadwillbeshow = false
    var isAderror = false
    lateinit var updateView: UpdateView

    /**
     * Gives two routes to nextPage(). goToNext proceeds at once, and show() with source 2
     * schedules the same step after the countdown. For example, countDownTime 5 gives a delay of 5
     * * 1000L = 5000 ms.
     */
    var adCallback: AdCallback = object : AdCallback() {
        override fun goToNext() {
            super.goToNext()
            (dataBinding as ActivitySplashBinding).moonAdLayout.beGone()
            nextPage()
        }

        override fun show(countDownTime: Int, source: Int) {
            super.show(countDownTime, source)
            // source 为 2 时，倒计时结束后关闭广告并进入下一页
            if (source == 2) {
                handler.postDelayed({
                    (dataBinding as ActivitySplashBinding).moonAdLayout.beGone()
                    nextPage()
                }, countDownTime * 1000L)
            }
        }
    }

    /**
     * Handles the download stream. onNext installs only if the temp file was renamed to downPath.
     * Errors reuse onFail, which closes the progress popup and moves on. showUpdate must assign
     * downPathtemp and downPath before a download starts, or the lateinit reads throw.
     */
    private val updateObserver: Observer<Any> = object : Observer<Any> {
        lateinit var disposable: Disposable
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(t: Any) {
            if (FileUtils.rename(downPathtemp, downPath)) {
                instatllApk()
            }
        }

        // Releases the subscription kept in onSubscribe once the stream ends normally.
        override fun onComplete() {
            disposable.dispose()
        }

        override fun onError(e: Throwable) {
            onFail(e.message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onInject() {
        super.onInject()
        // Every later viewModel access in initView and observerData depends on this assignment
        // having happened first.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("createSplash", "createSplash")
        // Overwritten on every creation of this activity, so the stored value reflects the latest
        // launch.
        MMKVManage.appStartTime = System.currentTimeMillis()

    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window);
        iShowAgreementDialog()
        Log.d("jugeInitView", "initView")
        // The branch chooses between the logged-in upload, which sends the uid, and the pre-login
        // upload, which sends no user id.
        if (MMKVManage.token.isNotBlank()) {
            // 如果已经登录
            viewModel.uploadDataPoint(MMKVManage.uid, 1001)
        } else {
            // 如果没有登录
            viewModel.uploadBeforeLoginDataPoint(1004)
        }

    }

    override fun initData() {
        super.initData()
    }

    /**
     * If the agreement was never accepted, the dialog is shown. Otherwise init() runs directly
     * unless the Intent has extras and a token exists. In that case Xiaomi devices run init() and
     * then route the MiPush payload. Other devices hand the bundle to handleHuaweiNotify, which
     * calls init() itself.
     */
    private fun iShowAgreementDialog() {
        if (MMKVManage.agreement) {
            if (intent.extras != null) {
                Log.d("1111111111", "intent is value")
                // 如果启动本活动的Intent携带有数据，说明是由推送点击进入的本活动，需要做些特殊处理。
                if (MMKVManage.token.isNotEmpty()) {
                    val model = android.os.Build.MANUFACTURER
                    // contains is case-sensitive, so a manufacturer string spelled in another case
                    // falls into the bundle branch.
                    if (model.contains("Xiaomi")) {
                        init()
                        // With a nullable cast a missing extra yields null and skips routing, but
                        // an extra of another type throws ClassCastException.
                        val message_data = intent.getSerializableExtra("key_message") as MiPushMessage?
                        message_data?.extra?.get("msg_data")?.let {
                            Log.d("1111111111", "xiaomi_msg_data$it")
                            handleXiaomiNotify(it);
                        }
                    } else {
                        val bundle = intent.extras
                        if (bundle != null) {
                            //取消所有通知
                            NotificationUtil.cancelAllNotification(this)
                            handleHuaweiNotify(bundle)
                        } else {
                            // 执行初始化以及尝试自动登录
                            init()
                            Log.d("1111111111", "bundle is null")
                        }
                    }
                } else {
                    init()
                }
            } else {
                // 如果启动本活动的Intent没有携带数据，是正常的点击图标进入的程序
                init()
                Log.d("1111111111", "intent is null")
            }
        } else {
            showAgreementDialog()
        }
    }

    /**
     * The update check starts before AppApplication.appInit().
     */
    private fun init() {
        initShow()
        AppApplication.appInit()
    }

    private fun initShow() {
        startCheckUpDate()
        // The singleton's flag makes directory creation happen once, even though init() can run
        // more than once.
        if (!PathUtils.getInstance().isIsinit) {
            PathUtils.getInstance().initDirs(applicationContext)
        }
    }


    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)

        // The ad id is taken from the last config whose id contains "splash" and whose androidId
        // is not blank, because later matches overwrite earlier ones. Without the splash guide
        // flag, the ad is skipped and navigation continues.
        viewModel.updateError.observe(this) {
            if (MMKVManage.splashGuide) {
                var id = ""
                MMKVManageAd.adConfigList?.forEach {
                    if (it.id.contains("splash")) {
                        if (it.androidId != null && it.androidId.isNotBlank()) {
                            id = it.androidId
                        }
                    }
                }
                splashAdUtil.initAd(this, id, 5000, adCallback, (dataBinding as ActivitySplashBinding).moonAdLayout)
            } else {
                nextPage()
            }

        }

        // Null emissions are ignored, and any non-null UpdateApp opens the update dialog.
        viewModel.updateApp.observe(this) {
            it?.run {
                showUpdate(it)
            }
        }
    }


    /**
     * Pending handler tasks are dropped before the new check, so an ad countdown already scheduled
     * cannot call nextPage() while the check runs.
     */
    fun startCheckUpDate() {
        handler.removeCallbacksAndMessages(null)
        viewModel.checkAppUpdata(true)
    }

    /**
     * With splashGuide set, the target is LoginActivity when there is no token and MainActivity
     * otherwise. Without it, the guide screen opens. The splash is finished in every case.
     */
    fun nextPage() {

        if (MMKVManage.splashGuide) {
            if (MMKVManage.token.isEmpty()) {
                ARouter.getInstance().build("/account/LoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }
        } else {
            startGuideActivity()
        }
        finish()
    }

    private fun startGuideActivity() {
        val intent = Intent()
        intent.setClass(this, SplashGuideActivity::class.java)
        startActivity(intent)
        finish()
    }


    /**
     * The dialog is not cancelable. Confirming initialises the ad SDK and then runs init().
     * Cancelling only shows a toast and navigates nowhere. jumpClick opens UserDirectionsActivity
     * with the clicked type.
     */
    private fun showAgreementDialog() {
        showAgreementDialog = ShowAgreementDialog()
        showAgreementDialog!!.isCancelable = false
        showAgreementDialog!!.setAgreementClickListener(object : ShowAgreementDialog.AgreementClickListener {
            override fun confirmClick() {
                AdApp.initAd()
                init()
            }

            override fun cancelClick() {
                ToastUtils.longToast(R.string.agreement_cancle_tip)
            }

            override fun jumpClick(type: Int) {
                val intent = Intent(this@SplashActivity, UserDirectionsActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)
            }

        })
        showAgreementDialog!!.show(supportFragmentManager, "showAgreementDialog")


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clearing the handler here stops a delayed nextPage() from running on a destroyed activity,
     * and the splash ad is released with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        splashAdUtil.clearSplashAd()
    }

    /**
     * Assigned in showUpdate, then read by updateObserver and instatllApk. The temp path receives
     * the download, and downPath is the name it gets after renaming.
     */
    lateinit var downPathtemp: String
    lateinit var downPath: String
    lateinit var serviceIntent: Intent

    var downloadingView: DownloadingView? = null
    /**
     * Created with this as listener when the activity object is constructed, so it exists before
     * any download is requested.
     */
    internal var utils: DownloadUtils = DownloadUtils(this)


    /**
     * An unsafe or missing file name skips the update and continues to nextPage(). For fileName
     * "app.apk", the temp path is PathUtils.filePath + "app.apk.temp" and the final path is
     * PathUtils.filePath + "app.apk". Neither an outside touch nor back dismisses the popup, so
     * the user must confirm or cancel.
     */
    private fun showUpdate(data: UpdateApp) {

        if (!isPlainFileName(data.fileName)) {
            nextPage()
            return
        }
        downPathtemp = PathUtils.filePath + data.fileName + ".temp"
        downPath = PathUtils.filePath + data.fileName
        updateView = UpdateView(this).apply {
            setClickListener {
                // 如果本地已经存在下载文件，就直接安装，不再下载
                if (File(downPath).exists()) {
                    instatllApk()
                } else {
                    utils.download(ApiConfig.getDownLoadUrl(data.fileName), updateObserver, downPathtemp)
                }
            }
            setCancelListener {
                nextPage()
            }
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(updateView)
            .show()

    }

    /**
     * Rejects null, empty, "." and "..", any forward or back slash, and any value File would
     * reduce to a different last segment. For example, "update.apk" passes, while "../update.apk"
     * and "dir/update.apk" fail on the slash test.
     */
    private fun isPlainFileName(name: String?): Boolean {
        if (name.isNullOrEmpty() || name == "." || name == "..") {
            return false
        }
        return !name.contains('/') && !name.contains('\\') && File(name).name == name
    }

    /**
     * Does nothing once the activity is destroyed. Otherwise it closes a visible progress popup
     * before handing the file to the system installer.
     */
    fun instatllApk() {
        var file = File(downPath);
        if (!isDestroyed) {
            downloadingView?.let {
                if (it.isShow()) {
                    it.dismiss()
                }
            }
            SystemUtils.installApk(this, file)
        }
    }

    /**
     * A fresh DownloadingView is created for each download, and onProgress, onFail and instatllApk
     * reach it through this field.
     */
    override fun onStartDownload() {
        downloadingView = DownloadingView(this)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(downloadingView)
            .show()
    }

    /**
     * The view update is posted to the main thread, whichever thread reports the progress.
     */
    override fun onProgress(progress: Int) {
        runOnUiThread {
            downloadingView?.setProgress(progress)

        }
    }

    /**
     * A failed download or rename-stream error does not retry. It closes the progress popup and
     * leaves the splash.
     */
    override fun onFail(errorInfo: String?) {
        downloadingView?.let {
            if (it.isShow()) {
                it.dismiss()
            }
        }

        nextPage()
    }

    /**
     * The JSON from msg_data is parsed into MiPush and routed by type. Each handled type opens
     * MainActivity, then a target screen, then finishes the splash. A null or unlisted type
     * navigates nowhere, leaving the update-check flow started by init() to move on.
     */
    private fun handleXiaomiNotify(data: String) {

        //取消所有通知
        NotificationUtil.cancelAllNotification(this@SplashActivity)

        val gson = Gson()
        var miPush = gson.fromJson(data, MiPush::class.java)
        Log.d("miPushMessageType", miPush.type.toString())
        Log.d("miPushMessageType", miPush.toString())
        miPush.type?.let {
            when (it) {
                //与用户的聊天消息
                38 -> {
                    var userid = miPush.fromUser.toString()
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    ARouter.getInstance().build("/push/ChatActivity")
                        .withString("to_uid", userid)
                        .navigation()
                    finish()
                }
                //添加好友请求
                110 -> {
                    // Without friend_id nothing is stored and nothing opens. With it, the friend
                    // is recorded and bind_id is set from userId before navigating.
                    miPush.friend_id?.let {
                        MMKVManage.addWatchFriend(it)
                        MMKVManage.bind_id = miPush.userId.toString()
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                        ARouter.getInstance().build("/push/VerfiyFriendActivity").navigation()
                        finish()
                    }
                }
                //手表端来电视频的通话
                118 -> {
                    // CoreService is started before the video screen opens. The screen gets the
                    // sender id, the watch flag and the current time.
                    Intent()
                        .also { serviceIntent = it }
                        .setClass(this@SplashActivity, CoreService::class.java)
                    startService(serviceIntent)
                    var userId = miPush.fromUserId.toString()
                    Log.d("EXTRA_PHONE_TIME", System.currentTimeMillis().toString())
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    ARouter.getInstance().build("/push/VideoActivity")
                        .withString("remoteUid", userId)
                        .withBoolean("ifFromWatch", true)
                        .withLong("extra_phone_time", System.currentTimeMillis())
                        .navigation()
                    finish()
                }
                //监护人发起监听
                318 -> {
                    ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 1).navigation()
                    finish()
                }
                //第三方分享视频
                505, 506, 507 -> {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    ARouter.getInstance().build("/account/MessageActivity").navigation()
                    finish()
                }

                //第三方分享应用
                10007 -> {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    ARouter.getInstance().build("/app/CommonWebActivity")
                        .withString("url", "http://portal.example/#/pages/app-store/detail/detail?assetId=" + miPush.assetId)
                        .withString("watchId", miPush.fromUserId.toString())
                        .navigation()
                    Log.d("Apkurl", "http://portal.example/#/pages/app-store/detail/detail?assetId=" + miPush.assetId)
                    finish()
                }
                //绑定验证
                501 -> {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    ARouter.getInstance().build("/account/MessageActivity").navigation()
                    finish()
                }
                //绑定验证 跳转接收后同意或拒绝
                502 -> {
                    // A present extended value is passed to BindApplyActivity. Without it, the
                    // message list opens instead.
                    miPush.extended?.let {
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                        ARouter.getInstance().build("/account/BindApplyActivity").withString("value", it).navigation()
                        finish()
                    } ?: let {
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                        ARouter.getInstance().build("/account/MessageActivity").navigation()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * init() runs before anything else, so the update check starts even when type is missing.
     * Bundle.getString returns null for non-string values, which the logging loop skips. toInt()
     * throws NumberFormatException on a non-numeric type. Most branches open MainActivity on page
     * 4, and 318 opens page 1.
     */
    private fun handleHuaweiNotify(bundle: Bundle) {
        val type = bundle.getString("type")
        var pushType = 0
        init()
        if (type != null) {
            Log.d("vivo init", "vivoInit")
            Log.d("MessagePushType", type.toString())
            for (key in bundle.keySet()) {
                val value = bundle.getString(key) ?: continue
                Log.d("MessagePush", "$key: $value")
            }

            pushType = (type).toInt()
            when (pushType) {
                //手表那边发起通话请求给手机
                118 -> {
                    Intent()
                            .also { serviceIntent = it }
                            .setClass(this@SplashActivity, CoreService::class.java)
                    startService(serviceIntent)
                    ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()

                    var userId = bundle.getString("fromUserId")

                    // This local shadows the outer pushType. It is parsed from the bundle's own
                    // "pushType" string and forwarded as extra_phone_type.
                    var pushType = bundle.getString("pushType")!!.toInt()
                    var phonetime = System.currentTimeMillis()
                    ARouter.getInstance().build("/push/VideoActivity")
                            .withString("remoteUid", userId)
                            .withBoolean("ifFromWatch", true)
                            .withInt("extra_phone_type", pushType)
                            .withLong("extra_phone_time", phonetime)
                            .navigation()
                    finish()

                }
                //第三方分享应用
                10007 -> {
                    ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
                    ARouter.getInstance().build("/app/CommonWebActivity")
                            .withString("url", "http://portal.example/#/pages/app-store/detail/detail?assetId=" + bundle.getString("assetId"))
                            .withString("watchId", bundle.getString("fromUserId"))
                            .navigation()
                    finish()
                }

                //监护人发起监听
                318 -> {
                    ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 1).navigation()
                    finish()
                }

                //绑定验证
                501, 505, 506, 507 -> {
                    ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
                    ARouter.getInstance().build("/account/MessageActivity").navigation()
                    finish()
                }

                //绑定验证 跳转接收后同意或拒绝
                502 -> {
                    bundle.getString("extended")?.let {
                        ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
                        ARouter.getInstance().build("/account/BindApplyActivity").withString("value", it).navigation()
                        finish()
                    } ?: let {
                        ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
                        ARouter.getInstance().build("/account/MessageActivity").navigation()
                        finish()
                    }
                }

                //绑定手表页面  邀请信息
                110 -> {
                    // Only a present friend_id triggers storing and navigation. A missing userId
                    // leaves the existing bind_id unchanged.
                    if (bundle.getString("friend_id") != null) {
                        MMKVManage.addWatchFriend(bundle.getString("friend_id")!!)
                        bundle.getString("userId")?.let {
                            MMKVManage.bind_id = it
                        }
                        ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
                        ARouter.getInstance().build("/push/VerfiyFriendActivity").navigation()
                        finish()
                    }
                }

                //聊天通知
                38 -> {
                    ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
                    var userid = bundle.getString("fromUser")
                    ARouter.getInstance().build("/push/ChatActivity")
                            .withString("to_uid", userid)
                            .navigation()
                    finish()
                }
            }
        } else {
            // Without a type nothing is routed, and startup continues through the update check
            // that init() started.
            Log.d("vivo init", "vivoreturn")
        }
    }
}
