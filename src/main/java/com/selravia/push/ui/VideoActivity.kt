/*
 * Runs one audio or video call screen on the MoonVideoSDK singleton, whose currentStatus and
 * phoneType decide what the data binding shows. Launch extras come from the ARouter injector.
 * initView registers a headset receiver and the SDK status listener, and init asks for camera and
 * microphone permission before it may start activating the remote side through VideoVM.
 * observerData reacts to RxBus call events and view model LiveData, while SDK callbacks such as
 * PhoneStatusChanged and settime update the layout. Most exits go through finishToMain, often
 * delayed on handler, which also holds the 60-second activation timeout.
 */
package com.selravia.push.ui

import android.Manifest
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonOneSectionDialog
import com.calvemex.libcommon.dialog.ExplainRequestReasonDialog
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.rxbus.VideoActivated
import com.calvemex.libcommon.utils.rxbus.VideoDisable
import com.calvemex.libcommon.utils.rxbus.VideoInDisable
import com.calvemex.libcommon.utils.rxbus.WatchInBusy
import com.permissionx.guolindev.PermissionX
import com.selravia.push.CoreService
import com.selravia.push.ui.vm.VideoVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityVideoBinding
import com.welmelin.video.MoonVideoSDK
import com.welmelin.video.avdata.SyncReadAVData
import com.welmelin.video.callback.ITCallBack
import com.welmelin.video.callback.PhoneStatusListener
import com.welmelin.video.ui.widget.TouchMoveVideoSurfaceView
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The generated injector for this class fills remoteUid, ifFromWatch, nickName, callType and
 * phoneType from the extras remoteUid, ifFromWatch, remoteNick, extra_call_type and
 * extra_phone_type.
 */
@Route(path = "/push/VideoActivity")
class VideoActivity : BaseVMActivity<ActivityVideoBinding, VideoVM>
    , PhoneStatusListener, TouchMoveVideoSurfaceView.DecodeViewListener, ARouterInjectable {


    companion object {
        val TAG = "VideoActivity"
    }


    override fun getLayoutId(): Int {
        return layoutId
    }


    @JvmOverloads
    constructor(layoutId: Int = R.layout.activity_video) : super() {
        this.layoutId = layoutId
    }

    private val layoutId: Int // 布局id

    /**
     * Uid of the other party, null when no extra was passed. In that case initView falls back to
     * moonVideoSDK.toUid() and leaves if that is null too. initData and startRemoteCallActive
     * dereference it with !!.
     */
    @JvmField
    var remoteUid: String? = null

    /**
     * When true, startRemoteCallActive calls responseVideoCall instead of startRemoteCallActive,
     * and activeCallMLD does not arm the 60-second activation timeout. It is also copied to
     * dataBinding.isCallFrom.
     */
    @JvmField
    var ifFromWatch = false

    @JvmField
    var nickName: String? = null

    /**
     * With permissions granted, init starts activation when ifFromWatch is set and callType is 1.
     * Without ifFromWatch, it starts activation only when callType is 2 and the SDK status is 0.
     * startCall places a call only for values above 0.
     */
    @JvmField
    var callType = 1

    /**
     * The code treats 1 as video and 2 as voice, picking invite_video or invite_audio. Before
     * activation it leaves the speaker button unselected for 2 and selected otherwise.
     */
    @JvmField
    var phoneType = 2


    /**
     * Assigned in beforeOnCreate. Every other member reads it, so it must be set before any of
     * them run, or the lateinit access throws.
     */
    lateinit var moonVideoSDK: MoonVideoSDK
    /**
     * Set when the user cancels a call this side placed. VideoActivated and VideoDisable events
     * are ignored once it is true, so a late event cannot start or end a cancelled call.
     */
    var destroy = false // 销毁整个对象，不存在了
    /**
     * Time in milliseconds of the last accepted pickup tap on the video ring panel, used to drop
     * repeat taps within one second.
     */
    var lastClick: Long? = null

    /**
     * Built in onCreate to start CoreService.
     */
    lateinit var serviceIntent: Intent

    /**
     * ACTION_HEADSET_PLUG is a sticky broadcast, so registering the receiver delivers the current
     * plug state at once. That first delivery only sets this flag and does not reroute audio.
     */
    private var headsetRegister = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. It
     * carries the activation timeout and the 1.5-second delayed finishes.
     */
    private val handler = Handler()


    /**
     * Posted for 60 seconds when activeCallMLD reports true and ifFromWatch is false. If the SDK
     * status is still 0 or 1 when it fires, it shows the timeout toast and leaves 1.5 seconds
     * later. VideoActivated and onDestroy remove it.
     */
    private val activiedTimeRunnable = Runnable {
        Log.d("activiedTimeRunnable",moonVideoSDK.currentStatus.toString())
        if (moonVideoSDK.currentStatus == 1 ||
            moonVideoSDK.currentStatus == 0
        ) { // 未接听
            ToastUtils.toast(R.string.tip_hanup_timeout)

            handler.postDelayed({ finishToMain() }, 1500L)
        }
    }

    /**
     * The receiver passes false when a wired or Bluetooth headset connects and true when it
     * disconnects. The change is applied on the UI thread.
     */
    private fun setHandFree(status: Boolean) {
        runOnUiThread {
            dataBinding.voiceContainer.handFree.setEnabled(status)
        }
    }


    /**
     * Wired state 0 or Bluetooth STATE_DISCONNECTED calls toLastSound and re-enables the speaker
     * button. State 1 or STATE_CONNECTED calls toHeadSet and disables it. Any other state,
     * including the -1 default for a missing extra, changes nothing.
     */
    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.equals(action, AudioManager.ACTION_HEADSET_PLUG)) {
                //插入或拔出耳机
                if (headsetRegister) {
                    val state = intent.getIntExtra("state", -1)
                    when (state) {
                        0//拔出
                        -> {
                            moonVideoSDK.toLastSound()
                            setHandFree(true)
                        }

                        1 -> {//插入
                            moonVideoSDK.toHeadSet()
                            setHandFree(false)
                        }
                    }
                } else {
                    // Consumes the sticky delivery described at headsetRegister. Later plug events
                    // take the branch above.
                    headsetRegister = true
                }
            } else if (TextUtils.equals(action, "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                //蓝牙耳机连接断开监听
                val state =
                    intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                when (state) {
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        moonVideoSDK.toLastSound()
                        setHandFree(true)
                    }

                    BluetoothProfile.STATE_CONNECTED -> {
                        moonVideoSDK.toHeadSet()
                        setHandFree(false)
                    }
                }
            }

        }


    }

    /**
     * Created on first use and shared: init shows it before the permission request, and the
     * request callback dismisses it if it is still visible.
     */
    private val explainRequestDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ExplainRequestReasonDialog()
    }


    /**
     * requestWindowFeature has to run before any content view is set, so it cannot move into
     * initView. The flags let the call screen wake the display, show over the lock screen and stay
     * on.
     */
    override fun beforeOnCreate() {
        super.beforeOnCreate()
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        moonVideoSDK = MoonVideoSDK.getInstance(this)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
    }



    /**
     * Starts CoreService each time the activity is created. startService on a running service only
     * delivers another start command.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceIntent = Intent()
        serviceIntent.setClass(this, CoreService::class.java)
        startService(serviceIntent)

    }

    /**
     * observerData and initData read viewModel, so it must be built here before they run.
     */
    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[VideoVM::class.java]
    }

    /**
     * The receiver is registered before the early returns, so the unregisterReceiver in onDestroy
     * always has a registration to undo. The status listener and init run only after remoteUid is
     * resolved and the SDK reports it is initialised.
     */
    override fun initView() {
        super.initView()
        val intentFilter = IntentFilter()
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG)
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        registerReceiver(receiver, intentFilter)
        // Without a remoteUid extra, the uid is taken from the SDK. A null there too shows a
        // call-ended toast and leaves.
        if (remoteUid == null) {
            remoteUid = moonVideoSDK.toUid()
            if (remoteUid == null) {
                ToastUtils.longToast("通话结束")
                finishToMain()
                return
            }
        }
        if (!moonVideoSDK.isinit()) {
            ToastUtils.longToast("通话失败")
            finishToMain()
            return
        }
        moonVideoSDK.addPhoneStatusListener(this)
        init()
    }



    /**
     * The explanation dialog appears only when camera or microphone permission is missing, but the
     * PermissionX request always runs, and its callback closes the dialog. With both permissions
     * granted, it fills the invite tip when the SDK status is 1, then decides whether to start
     * remote activation. If any permission is denied, showPermissionDialog offers the settings
     * page instead.
     */
    private fun init() {
        //未开启权限 给出提示
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED)
        {
            explainRequestDialog.setExplain("录音、相机权限使用说明：", "用于进行音视频通话")
            explainRequestDialog.show(supportFragmentManager, "1")
        }


        dataBinding.isCallFrom = ifFromWatch
        Timber.d("init################################")
        PermissionX.init(this)
            .permissions( Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (explainRequestDialog.isVisible) {
                    explainRequestDialog.customDismiss()
                }

                if (allGranted) {
                    dataBinding.cameraPermission = true
                    if (moonVideoSDK.currentStatus == 1) {
                        dataBinding.hangupTip.visibility = View.VISIBLE
                        if (moonVideoSDK.phoneType == 1) {
                            dataBinding.hangupTip.text = getString(R.string.invite_video)
                        } else {
                            dataBinding.hangupTip.text = getString(R.string.invite_audio)
                        }

                        dataBinding.phoneStatus = moonVideoSDK.currentStatus
                        dataBinding.phoneType = moonVideoSDK.phoneType
                    }
                    if (ifFromWatch) {
                        if (callType == 1) {
                            startRemoteCallActive()
                        }
                    } else {
                        // Example: callType 2, status 0 and phoneType 2 leave the speaker
                        // unselected and start activation. The same call with phoneType 1
                        // preselects the speaker. callType 1 without ifFromWatch does nothing
                        // here.
                        if (callType == 2 && moonVideoSDK.currentStatus == 0) {
                            if (phoneType == 2) {
                                dataBinding.voiceContainer.handFree.setIsSelect(false)
                            } else {
                                dataBinding.voiceContainer.handFree.setIsSelect(true)
                            }
                            startRemoteCallActive()
                        }
                    }
                } else {
                    showPermissionDialog()
                }
            }
        }



    /**
     * Requests the bound-user record for remoteUid. The result arrives through bindUserMLD in
     * observerData.
     */
    override fun initData() {
        super.initData()
        if (viewModel != null) {
            viewModel.getBindUser(remoteUid!!)
        } else {
            finishToMain()
        }
    }

    /**
     * Wires bindUserMLD to both name and avatar pairs. Four RxBus subscriptions are passed to
     * autoClear with this activity. activeCallMLD carries the activation result.
     */
    override fun observerData() {
        super.observerData()
        viewModel.bindUserMLD.observe(this, Observer { bindUser ->
            if (bindUser != null) {
                dataBinding.nameTv.text = bindUser.showName()
                dataBinding.nameTv2.text = bindUser.showName()
                // Both avatar views use the same default icon for the two fallback drawables.
                dataBinding.fromIcon.loadUrl(
                    bindUser.avatar,
                    getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    true
                )
                dataBinding.fromIcon2.loadUrl(
                    bindUser.avatar,
                    getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    true
                )
            }
        })

        // Acts only for a callType 2 call still at status 0 that was not cancelled. It stops the
        // activation timeout and places the call with nickName, or an empty string when none was
        // passed.
        autoClear(
            RxBus.get().toIOSubscribe(VideoActivated::class.java, Consumer {
                if (!destroy) {
                    Timber.d("VideoActivated ,callType: " + callType + " ,currentStatus: " + moonVideoSDK.currentStatus)
                    if (callType == 2 && moonVideoSDK.currentStatus == 0) {
                        // Once activeProgress is false, the toVoice button on the call panel asks
                        // the SDK to switch instead of only changing phoneType locally.
                        viewModel.activeProgress = false
                        handler.removeCallbacks(activiedTimeRunnable) //取消激活超时处理事件
                        startCall(nickName ?: "")
                    }
                }
            }), this@VideoActivity
        )

        // Shows the busy toast and leaves whatever the current status.
        autoClear(
            RxBus.get().toIOSubscribe(VideoInDisable::class.java, Consumer {
                ToastUtils.toast("对方忙")
                finishToMain()
            }), this@VideoActivity
        )

        autoClear(
            RxBus.get().toIOSubscribe(WatchInBusy::class.java, Consumer {
                ToastUtils.toast( R.string.call_busy_remote)
                finishToMain()
            }), this@VideoActivity
        )

        // show402Tag makes this act at most once. It also acts only while the call is an
        // uncancelled callType 2 call at status 0.
        autoClear(
            RxBus.get().toIOSubscribe(VideoDisable::class.java, Consumer {
                if (!destroy) { //未销毁
                    if (!show402Tag && callType == 2 && moonVideoSDK.currentStatus == 0) {
                        ToastUtils.toast("对方忙")
                        finishToMain()
                        show402Tag = true
                    }
                }
            }), this@VideoActivity
        )
        // false finishes directly without routing to the main screen. true re-arms the 60-second
        // timeout for calls without ifFromWatch. The earlier post is removed first, so only one
        // timeout is ever pending.
        viewModel.activeCallMLD.observe(this, Observer {
            if (!it) {
                finish()
            } else {
                if (!ifFromWatch) {
                    handler.removeCallbacks(activiedTimeRunnable)
                    handler.postDelayed(activiedTimeRunnable, (60 * 1000).toLong())
                }
            }
        })
    }

    /**
     * Set after the first handled VideoDisable, so repeated events do not toast or navigate again.
     */
    private var show402Tag: Boolean = false


    /**
     * Puts the layout into status 3 with the animated connecting tip before the view model
     * request. Then it asks VideoVM to respond for remoteUid when ifFromWatch is set, or to start
     * activation otherwise.
     */
    private fun startRemoteCallActive() {

        dataBinding.phoneType = phoneType
        dataBinding.phoneStatus = 3 //正在激活对方
        //显示提示
        dataBinding.hangupTip.visibility = View.VISIBLE
        dataBinding.hangupTip.setTextWithAnim(getString(R.string.connecting))
        if (ifFromWatch) {
            viewModel.responseVideoCall(remoteUid!!)
        } else {
            viewModel.startRemoteCallActive(remoteUid!!)
        }
    }

    /**
     * Last elapsed value in seconds passed to settime.
     */
    private var time = 0
    /**
     * With a positive callType, it places the call with the layout's phoneType. Success starts
     * playdefaultcall. With callType 0 or below, it only mirrors the SDK's type and status into
     * the layout and leaves if the status is 0.
     */
    private fun startCall(nickname: String) {
        if (callType > 0) {
            dataBinding.phoneType = phoneType
            dataBinding.phoneStatus = 3
            MoonVideoSDK.getInstance(this).startCalling(
                remoteUid,
                dataBinding.phoneType,
                nickname,
                object : ITCallBack {
                    override fun onSuccess() {
                        moonVideoSDK.playdefaultcall(this@VideoActivity)
                    }

                    // Error code 7 reports end status 4 and code 8 reports 1. Every error,
                    // including codes not handled here, toasts the message and leaves after 1.5
                    // seconds.
                    override fun onError(errorCode: Int, errorMsg: String) {
                        if (errorCode > 0) {
                            when (errorCode) {
                                7 -> {
                                    sendEndCall(4)
                                }

                                8 -> {
                                    sendEndCall(1)
                                }
                            }
                        }
                        Toast.makeText(this@VideoActivity, errorMsg, Toast.LENGTH_SHORT).show()
                        handler.postDelayed({
                            finishToMain()
                        }, 1500L)
                    }
                })
        } else {
            dataBinding.phoneType = moonVideoSDK.phoneType
            dataBinding.phoneStatus = moonVideoSDK.currentStatus
            if (moonVideoSDK.currentStatus == 0) {
                finishToMain()
            }

        }
    }

    /**
     * Undoes initView's listener and receiver registrations and drops a pending activation
     * timeout.
     */
    override fun onDestroy() {
        super.onDestroy()
        moonVideoSDK.removePhoneStatusListener(this)
        unregisterReceiver(receiver)
        handler.removeCallbacks(activiedTimeRunnable)
    }

    /**
     * surfaceView is set up as the top, media-overlay surface with code status 1, and
     * decodeSurfaceView with 0. Tapping surfaceView swaps views only in a connected video call
     * (phoneType 1, status 2). Both surfaces report to this activity through DecodeViewListener.
     */
    override fun initListener() {
        super.initListener()
        dataBinding.surfaceView.setCodeStatus(1)
        dataBinding.surfaceView.setTopshow(true)
        dataBinding.surfaceView.setZOrderOnTop(true)
        dataBinding.surfaceView.setZOrderMediaOverlay(true)

        dataBinding.decodeSurfaceView.setCodeStatus(0)
        dataBinding.surfaceView.setOnClickListener {
            if (moonVideoSDK.phoneType == 1 && moonVideoSDK.currentStatus == 2) {
                changeSurface()
            }
        }
        dataBinding.surfaceView.setDecodeViewListener(this)
        dataBinding.decodeSurfaceView.setDecodeViewListener(this)

        initCallListener()
        initCallVideoListener()
        initRingVideoListener()
        initVoiceListener()
        initRingVoiceListener()
        Timber.d("initListener   ################################")
    }

    private fun changeSurface() {
        moonVideoSDK.chageView()
    }


    /**
     * Toggled each time selectCamera is tapped.
     */
    private var isFrontCamara = true
    /**
     * Cancel stops the call and sets destroy so late activation events are ignored. While
     * activation is in progress, toVoice only sets phoneType to 2, so the later startCall places a
     * voice call. Otherwise toVoice asks the SDK to switch the running call.
     */
    fun initCallVideoListener() {
        dataBinding.callVideo.cancel.setOnClickListener { //拨播视频 取消
            moonVideoSDK.cancel()
            destroy = true
        }
        dataBinding.callVideo.toVoice.setOnClickListener {
            if (viewModel.activeProgress) {
                phoneType = 2
                dataBinding.phoneType = phoneType
            } else {
                moonVideoSDK.changetoVoice()
            }
        }
    }


    /**
     * Pickup debounce example: after an accepted tap at 9,400 ms, a tap at 10,000 ms is ignored
     * and leaves lastClick unchanged. A tap at 10,500 ms is accepted. Answer and voice-pickup
     * errors toast and leave at once.
     */
    fun initRingVideoListener() {
        dataBinding.ringVideo.pickup.setOnClickListener { //接听模式
            if (lastClick != null) {
                if (System.currentTimeMillis() - lastClick!! < 1000L) {
                    return@setOnClickListener
                }
                lastClick = System.currentTimeMillis()
            } else {
                lastClick = System.currentTimeMillis()
            }
            moonVideoSDK.answer(object : ITCallBack {
                override fun onSuccess() {

                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    Toast.makeText(this@VideoActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    finishToMain()
                }
            })
        }
        dataBinding.ringVideo.refuse.setOnClickListener { //接听视频拒绝
            moonVideoSDK.refuse()
        }
        dataBinding.ringVideo.toVoice.setOnClickListener { //接听视频 切换为语音
            moonVideoSDK.changetoVoicePickUp(object : ITCallBack {
                override fun onSuccess() {}
                override fun onError(errorCode: Int, errorMsg: String) {
                    Toast.makeText(this@VideoActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    finishToMain()
                }
            })
        }
    }

    /**
     * Voice pickup answers through the SDK and leaves at once on error. Refuse rejects the
     * incoming call.
     */
    fun initRingVoiceListener() {
        dataBinding.ringVoice.pickup.setOnClickListener { //接听模式 语音 接听
            moonVideoSDK.answer(object : ITCallBack {
                override fun onSuccess() {}


                override fun onError(errorCode: Int, errorMsg: String) {
                    Toast.makeText(this@VideoActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    finishToMain()
                }
            })
        }
        dataBinding.ringVoice.refuse.setOnClickListener { //接听模式 语音 拒绝
            moonVideoSDK.refuse()
        }
    }

    /**
     * 通话中 切换摄像头 接听
     */
    fun initCallListener() {
        dataBinding.pickupVideo.selectCamera.setOnClickListener(View.OnClickListener { //切换 前置/后置 摄像头
            moonVideoSDK.changeCamera()
            isFrontCamara = !isFrontCamara
        })
        dataBinding.pickupVideo.shudown.setOnClickListener { //挂断
            moonVideoSDK.hanup()
        }
        dataBinding.pickupVideo.toVoice.setOnClickListener(View.OnClickListener { //转换视频
            moonVideoSDK.changetoVoice()
        })
    }

    // 通话中，免提，静音，接听
    fun initVoiceListener() {
        dataBinding.voiceContainer.silence.setOnClickListener { //静音
            moonVideoSDK.setMute()
            dataBinding.voiceContainer.silence.toggle()
        }
        // One button covers three cases. When connected (status 2) it hangs up. When this side
        // placed the call it cancels. Otherwise it refuses the incoming call. Only the cancel path
        // sets destroy.
        dataBinding.voiceContainer.cancel.setOnClickListener {
            if (moonVideoSDK.currentStatus == 2) {
                moonVideoSDK.hanup() //当对方接听后，变为hangup
            } else if(moonVideoSDK.isCallOut){
                moonVideoSDK.cancel() // 取消
                destroy = true
            }
            else {
                moonVideoSDK.refuse() // 拒绝
            }
        }
        // The selected state toggled here is what PhoneStatusChanged and phoneTypeChage read to
        // choose the sound type for voice calls.
        dataBinding.voiceContainer.handFree.setOnClickListener { // 免提
            moonVideoSDK.changeSoundType()
            dataBinding.voiceContainer.handFree.toggle()
        }
    }

    /**
     * The argument is written straight to isEnabled of every call button. PhoneStatusChanged
     * passes false when the call ends, and settime passes true on each duration tick.
     */
    private fun disableButton(enable: Boolean) {
        dataBinding.voiceContainer.silence.isEnabled = enable
        dataBinding.voiceContainer.cancel.isEnabled = enable
        dataBinding.voiceContainer.handFree.isEnabled = enable
        dataBinding.pickupVideo.shudown.isEnabled = enable
        dataBinding.pickupVideo.toVoice.isEnabled = enable
        dataBinding.pickupVideo.selectCamera.isEnabled = enable
        dataBinding.ringVoice.pickup.isEnabled = enable
        dataBinding.ringVoice.refuse.isEnabled = enable
        dataBinding.ringVideo.toVoice.isEnabled = enable
        dataBinding.ringVideo.refuse.isEnabled = enable
        dataBinding.ringVideo.pickup.isEnabled = enable
    }



    /**
     * Status 0 and any unlisted status both end the screen. They turn the buttons off, toast, set
     * the tip, report the end when this side placed the call, detach the SyncReadAVData listener
     * and call finishToMain 1.5 seconds later. Status 2 switches to the connected layout and picks
     * the sound route. Statuses 3 and 30 show the connecting tip, 1 shows the invite tip and plays
     * the ring, and 20 only changes the tip.
     */
    override fun PhoneStatusChanged(phoneStatus: Int, actionFrom: Int, remoteUid: String?) {
        Log.i(
            TAG,
            "PhoneStatusChanged: ......phoneStatus = $phoneStatus actionFrom $actionFrom"
        )
        var actionTip: String = ""
        when (phoneStatus) {
            0 -> {//已挂断
                disableButton(false)
                actionTip = when (actionFrom) {
                    0 -> getString(R.string.tip_hanup_rec) // receive active hanup
                    1 -> getString(R.string.tip_hanup_send) //send active hanup
                    2 -> getString(R.string.tip_canncle_send) //send change activity
                    3 -> getString(R.string.tip_canncle_rec) // receive cancle
                    4 -> getString(R.string.tip_busy_rec) //receive busy
                    5 -> getString(R.string.tip_refuse_rec) // receive refuse
                    6 -> getString(R.string.tip_canncle_send) //send cancle
                    else -> ""
                }
                // Example: a hangup after timeTv has shown elapsed time toasts call_time with that
                // text whatever actionFrom was. With timeTv empty and ifFromWatch set,
                // tip_hanup_send is used instead of actionTip.
                if (actionFrom == 21) {//超时挂断
                    ToastUtils.toast(R.string.tip_hanup_timeout)
                } else {//普通挂断
                    val time = dataBinding.timeTv.text.toString()
                    if (TextUtils.isEmpty(time)) {
                        if (ifFromWatch) {
                            ToastUtils.toast(R.string.tip_hanup_send)
                        } else {
                            ToastUtils.toast(actionTip)
                        }
                    } else {
                        val callTime = getString(R.string.call_time, time)
                        ToastUtils.toast(callTime)
                    }
                }

                // For actionFrom 21 and unmapped codes actionTip stays empty, so the tip view is
                // shown blank.
                dataBinding.hangupTip.visibility = View.VISIBLE
                dataBinding.hangupTip.text = actionTip
                // Only the side that placed the call reports the end. sendEnd maps actionFrom to
                // an end-call status.
                if (moonVideoSDK.isCallOut) {//发起呼叫 退出时发送 endcall
                    sendEnd(actionFrom)
                }
                SyncReadAVData.getInstance().setListener(null)
                handler.postDelayed({ finishToMain() }, 1500L)
            }

            2 -> {//已接听
                dataBinding.phoneStatus = 2
                // Voice calls (phoneType 2) follow the speaker button. Any other type passes
                // phoneType == 1, which is true for video, and hides topinfo.
                if (moonVideoSDK.phoneType == 2) {
                    moonVideoSDK.setSoundType(dataBinding.voiceContainer.handFree.isSelect())
                } else {
                    moonVideoSDK.setSoundType(moonVideoSDK.phoneType == 1)
                    dataBinding.topinfo.visibility = View.GONE
                }

                dataBinding.hangupTip.text = ""
                dataBinding.hangupTip.visibility = View.GONE
                ToastUtils.toast(R.string.pickup)
            }

            3, 30 //等待激活
            -> {
                dataBinding.phoneType = moonVideoSDK.phoneType
                dataBinding.phoneStatus = moonVideoSDK.currentStatus //正在激活对方
                dataBinding.hangupTip.visibility = View.VISIBLE
                dataBinding.hangupTip.setTextWithAnim(getString(R.string.connecting))
            }

            1 -> {//邀请视频
                dataBinding.hangupTip.visibility = View.VISIBLE
                dataBinding.phoneType = moonVideoSDK.phoneType
                dataBinding.phoneStatus = moonVideoSDK.currentStatus
                if (moonVideoSDK.phoneType == 1) {
                    actionTip = getString(R.string.invite_video)
                    dataBinding.hangupTip.text = actionTip
                } else {
                    actionTip = getString(R.string.invite_audio)
                    dataBinding.hangupTip.text = actionTip
                }
                moonVideoSDK.playdefaultRing(this)
            }

            20 -> {
                dataBinding.hangupTip.text = getString(R.string.connect_pickup)
            }

            else -> {//异常挂断
                disableButton(false)
                actionTip = when (actionFrom) {
                    0 -> getString(R.string.tip_hanup_rec)
                    // Unlike status 0, actionFrom 1 here gives the cancel tip rather than
                    // tip_hanup_send.
                    1, 2, 6 -> getString(R.string.tip_canncle_send)
                    3 -> getString(R.string.tip_canncle_rec)
                    4 -> getString(R.string.tip_busy_rec)
                    5 -> getString(R.string.tip_refuse_rec)
                    else -> ""
                }
                if (actionFrom == 21) {//超时挂断
                    ToastUtils.toast(R.string.tip_hanup_timeout)
                } else {
                    val time = dataBinding.timeTv.text.toString()
                    // With no elapsed time shown, this branch always toasts tip_hanup_send,
                    // without the ifFromWatch check used for status 0.
                    if (TextUtils.isEmpty(time)) {
                        ToastUtils.toast(R.string.tip_hanup_send)
                    } else {
                        val callTime = getString(R.string.call_time, time)
                        ToastUtils.toast(callTime)
                    }
                }

                dataBinding.hangupTip.visibility = View.VISIBLE
                dataBinding.hangupTip.text = actionTip
                if (moonVideoSDK.isCallOut) {
                    sendEnd(actionFrom)
                }
                SyncReadAVData.getInstance().setListener(null)
                handler.postDelayed({ finishToMain() }, 1500L)
            }
        }
    }

    /**
     * actionFrom 0 and 1 report 0, 2 reports 1, 4 reports 4, 5 reports 3 and 21 reports 2. Values
     * 3, 6 and any others send nothing.
     */
    fun sendEnd(action: Int) {
        Log.d(TAG, "sendEnd: $action")
        when (action) {
            0, 1 -> {
                sendEndCall(0)
            }

            2 -> {
                sendEndCall(1)
            }

            4 -> {
                sendEndCall(4)
            }

            5 -> {
                sendEndCall(3)
            }

            21 -> {
                sendEndCall(2)
            }

        }
    }

    /**
     * SDK callback for a type change. While the status is still 1 it refreshes the invite tip,
     * then reapplies the sound route as status 2 does. A switch to voice also hides topinfo and
     * removes the volume animation that refreshDecodeView places over the video.
     */
    override fun phoneTypeChage() {
        val currentStatus = moonVideoSDK.currentStatus
        if (currentStatus == 1) { //对方未接听
            runOnUiThread {
                if (moonVideoSDK.phoneType == 1) {
                    dataBinding.hangupTip.text = getString(R.string.invite_video)
                } else {
                    dataBinding.hangupTip.text = getString(R.string.invite_audio)
                }
            }
        }

        dataBinding.phoneType = moonVideoSDK.phoneType
        if (moonVideoSDK.phoneType == 2) {
            moonVideoSDK.setSoundType(dataBinding.voiceContainer.handFree.isSelect())
            dataBinding.topinfo.visibility = View.GONE
            runOnUiThread {
                val view = dataBinding.content.getViewById(R.id.lott_anim)
                if (view != null) {
                    dataBinding.content.removeView(view)
                }
            }
        } else {
            moonVideoSDK.setSoundType(moonVideoSDK.phoneType == 1)
            dataBinding.topinfo.visibility = View.GONE
        }
    }

    /**
     * Re-enables the buttons and shows the elapsed seconds. That non-empty timeTv text is what
     * makes a later hangup toast the call duration.
     */
    override fun settime(time: Int) {
        this.time = time
        disableButton(true)
        dataBinding.timeTv.text = DateUtils.secToTime(time)
    }

    /**
     * Builds a new looping view of the volume.json asset on every call. When decodeSurfaceView is
     * decoding, the view gets 100 px of padding on each side.
     */
    private fun getLottieAnim(): LottieAnimationView? {
        var lottieAnimationView: LottieAnimationView? = null
        lottieAnimationView = LottieAnimationView(this)
        lottieAnimationView.setAnimation("volume.json")

        lottieAnimationView.loop(true)

        if (dataBinding.decodeSurfaceView.isDecode) {
            lottieAnimationView.setPadding(100, 0, 100, 0)
        }

        return lottieAnimationView
    }

    /**
     * Replaces any existing lott_anim child with a fresh animation, laid out with the parameters
     * the surface reports. At most one such child exists, and moveView, decodeShow and
     * phoneTypeChage find it by that id.
     */
    override fun refreshDecodeView(layoutParams: ViewGroup.LayoutParams) {
        Log.d(TAG,"refreshDecodeView: decodeSurfaceView"+dataBinding.decodeSurfaceView.x+"height:"+dataBinding.decodeSurfaceView.y)
        Log.d(TAG,"refreshDecodeView:  surfaceView"+dataBinding.surfaceView.x+"height:"+dataBinding.surfaceView.y)

        var childView = dataBinding.content.getViewById(R.id.lott_anim)
        if (childView != null) {
            dataBinding.content.removeView(childView)
        }
        childView = getLottieAnim()
        childView!!.id = R.id.lott_anim
        dataBinding.content.addView(childView, layoutParams)
        (childView as LottieAnimationView).playAnimation()
    }

    /**
     * Moves the animation along with the dragged surface. It does nothing before refreshDecodeView
     * has added the animation.
     */
    override fun moveView(x: Float, y: Float) {
        Log.d(TAG, "refreshDecodeView: x = $x"+"y = $y")
        val lottieAnimationView = dataBinding.content.getViewById(R.id.lott_anim)
        if (lottieAnimationView != null) {
            lottieAnimationView.x = x
            lottieAnimationView.y = y

        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("videoActivityResume","onResume")
    }

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        super.onTopResumedActivityChanged(isTopResumedActivity)
        if (isTopResumedActivity) {
            Log.d("videoActivityResume","onTopResumedActivityChanged")
        }
    }

    /**
     * Not calling super means Back never closes the screen. It leaves only through finish or
     * finishToMain.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }




    /**
     * 视频界面跳转透明 屏幕解码回调
     */
    override fun decodeShow() {
        // Removes the volume animation by its lott_anim id. It does nothing when no animation was
        // added.
        runOnUiThread {
            val childView = dataBinding.content.getViewById(R.id.lott_anim)
            if (childView != null) {
                dataBinding.content.removeView(childView)
            }
        }
    }

    /**
     * Both choices leave the call. Cancel goes straight to finishToMain. Confirm first opens this
     * app's system details page, built from a package URI, and then leaves.
     */
    private fun showPermissionDialog() {
        val permissionDialog = CommonOneSectionDialog(this)
        permissionDialog.title =
            "为保证通话正常使用，请在“设置-ＡＰＰ名称”选项中，开启相机及麦克风权限"
        permissionDialog.sureTitle = "前往设置"
        permissionDialog.setCancelClickListener{ finishToMain() }
        permissionDialog.setClickListener {  val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri: Uri = Uri.fromParts(
                "package",
                this@VideoActivity.packageName, null
            )
            intent.data = uri
            startActivity(intent)
            finishToMain()}
        XPopup.Builder(this).asCustom(permissionDialog).show()
    }

    fun sendEndCall(status: Int) {}

    /**
     * Navigates to the /app/MainActivity route before finishing this activity.
     */
    fun finishToMain() {
        ARouter
            .getInstance()
            .build("/app/MainActivity")
            .navigation()
         finish()
    }

}
