/*
 * Drives the home screen for a parent account that watches bound devices: it fetches the bind list
 * and user detail, then shows either an empty "bind a device" layout or the home layout for the
 * chosen device. Bind-list results flow from HomeVM LiveData into initChildFragments and
 * updateCurrentBind, which pick the current binding stored in MMKVManage and ask the view model
 * for that user's detail, which updateUserInfo then draws. RxBus bind and unbind events trigger a
 * fresh bind list, so the same path runs again. Camera and location permission flows gate QR
 * scanning and the geofence screen, and the scan result is handed to the bind screen through
 * ARouter.
 */
package com.zalvilio.manage.ui.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.extensions.beGone
import com.calvemex.libbase.extensions.beVisible
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.dialog.CenterDialDialog
import com.calvemex.libcommon.dialog.CommonDialogView
import com.calvemex.libcommon.dialog.ExplainRequestReasonDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.BindDeviceSuccess
import com.calvemex.libcommon.utils.rxbus.BindListRefresh
import com.calvemex.libcommon.utils.rxbus.UnBindDeviceSuccess
import com.zalvilio.manage.ui.bind.ScanActivity
import com.zalvilio.manage.ui.fragment.dialog.ChooseDeviceDialog
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.zalvilio.manage.util.CRequest
import com.zalvilio.manage.util.UmUtils
import com.permissionx.guolindev.PermissionX
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentHome2Binding
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

class HomeFragment2 : BaseVMFragment<FragmentHome2Binding, HomeVM>() {
    /**
     * Filled in onCreate and used by startScan; it stays null only if startScan runs before
     * onCreate, in which case launch is skipped through the safe call.
     */
    private var barcodeLauncher: ActivityResultLauncher<ScanOptions>? = null
    /**
     * Set true once a non-empty bind list has been shown; onResume then also refreshes the unread
     * warning count.
     */
    private var isBindDevice = false
    /**
     * Set by a BindDeviceSuccess event so the next updateCurrentBind picks the newest entry in the
     * list instead of the stored one.
     */
    private var isNewBindBaby: Boolean = false
    private var bindDotViewIndex = -1
    /**
     * Each floating view gets its own Animator, loaded from the same resource, because an Animator
     * holds one target and calling setTarget on a shared instance would move it off the other
     * views.
     */
    private val animatorPhone: Animator by lazy { AnimatorInflater.loadAnimator(requireContext(), com.calvemex.adlibrary.R.animator.floating) }
    private val animatorAlarm: Animator by lazy { AnimatorInflater.loadAnimator(requireContext(), com.calvemex.adlibrary.R.animator.floating) }
    private val animatorChat: Animator by lazy { AnimatorInflater.loadAnimator(requireContext(), com.calvemex.adlibrary.R.animator.floating) }
    /**
     * Shared by the camera and location permission flows; it is shown before a request and
     * dismissed in that request's callback.
     */
    private val explainRequestDialog: ExplainRequestReasonDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ExplainRequestReasonDialog() }

    override fun onInject() {
        super.onInject()
        // Scoped to the activity rather than this fragment, so this HomeVM instance, its LiveData
        // included, is the same one any other fragment of that activity gets through the same
        // call.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeVM::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment is created, so it is done here and not at
        // click time; callback is a property initialised in the constructor, so it already exists
        // at this point.
        barcodeLauncher = registerForActivityResult(ScanContract(), callback)
    }

    override fun initView() {
        super.initView()
        (dataBinding as FragmentHome2Binding).emptyBind.visibility = View.VISIBLE
        (dataBinding as FragmentHome2Binding).guard.setTextColor(
            resources.getColor(com.calvemex.widget.R.color.black_text)
        )
        // Created once per view; the phone button reuses this instance and sets its call listener
        // on every click.
        dialDialog = CenterDialDialog(requireContext())
    }

    override fun initData() {
        super.initData()
        viewModel.getUserDetail()
        viewModel.getBindList()
    }

    override fun observerData() {
        super.observerData()
        viewModel.getBindResult.observe(this) { hasBind ->
            if (hasBind) {
                // bindListMLD is read directly from the view model at the moment the boolean
                // arrives, not passed in the event.
                val list = viewModel.bindListMLD
                // An empty list means every binding is gone, so local lists and the stored current
                // binding are wiped to avoid pointing at a removed device.
                if (list.isEmpty()) {
                    (dataBinding as FragmentHome2Binding).emptyBind.visibility = View.VISIBLE
                    (dataBinding as FragmentHome2Binding).layoutHome.visibility = View.GONE
                    (dataBinding as FragmentHome2Binding).guard.setTextColor(
                        resources.getColor(com.calvemex.widget.R.color.black_text)
                    )
                    bindList.clear()
                    childFragments.clear()
                    MMKVManage.clearCurrentBind()
                } else {
                    initChildFragments(list)
                    (dataBinding as FragmentHome2Binding).guard.setTextColor(
                        resources.getColor(com.calvemex.widget.R.color.white)
                    )
                    (dataBinding as FragmentHome2Binding).emptyBind.visibility = View.GONE
                    (dataBinding as FragmentHome2Binding).layoutHome.visibility = View.VISIBLE
                    (dataBinding as FragmentHome2Binding).tvChange.beVisibleIf(list.size > 1)
                    // 获取报警消息数量
                    viewModel.getWarnUnread()
                    isBindDevice = true

                    // Runs on every non-empty result; start restarts animators that are already
                    // running.
                    startFloatingAnimator()
                }
            } else {
                (dataBinding as FragmentHome2Binding).emptyBind.visibility = View.VISIBLE
                (dataBinding as FragmentHome2Binding).layoutHome.visibility = View.GONE
            }
        }

        viewModel.getBindUserInfoResult.observe(this) { success ->
            if (success) {
                updateUserInfo()
            }
        }
        viewModel.warningMsgCount.observe(this) { amount ->
            if (amount > 0) {
                (dataBinding as FragmentHome2Binding).tvAlarmCount.text = amount.toString()
                (dataBinding as FragmentHome2Binding).tvAlarmCount.visibility = View.VISIBLE
            } else {
                (dataBinding as FragmentHome2Binding).tvAlarmCount.visibility = View.GONE
            }
        }

        initBus()
    }


    private fun updateUserInfo() {
        // bindUserMap is keyed by userId; if the current binding has no entry yet, nothing on
        // screen changes.
        val map = viewModel.bindUserMap
        val userId = MMKVManage.getCurrentBind()?.userId
        val uid = map[userId]
        uid?.let { user ->
            (dataBinding as FragmentHome2Binding).tvName.text = user.name
            // online == 1 counts as online; any other value shows the offline icon and hides the
            // battery block.
            if (user.online == 1) {
                (dataBinding as FragmentHome2Binding).tvOnlineState.text =
                    getString(R.string.location_online)
                (dataBinding as FragmentHome2Binding).tvOnlineState.setTextColor(
                    resources.getColor(com.calvemex.widget.R.color.text_primary)
                )
                (dataBinding as FragmentHome2Binding).ivDevice.setImageResource(R.mipmap.normal_device)
                (dataBinding as FragmentHome2Binding).clBattery.beVisible()
                (dataBinding as FragmentHome2Binding).bindBattery.setImageLevel(user.electricity!!)
                (dataBinding as FragmentHome2Binding).batteryVV.setBattery(user.electricity)
                (dataBinding as FragmentHome2Binding).tvBattery.text = "${user.electricity}%"
            } else {
                (dataBinding as FragmentHome2Binding).tvOnlineState.text =
                    getString(R.string.location_offline)
                (dataBinding as FragmentHome2Binding).tvOnlineState.setTextColor(
                    resources.getColor(com.calvemex.widget.R.color.color_9797b3)
                )
                (dataBinding as FragmentHome2Binding).ivDevice.setImageResource(R.mipmap.normal_device_offline)
                (dataBinding as FragmentHome2Binding).clBattery.beGone()
            }

            // sex 0 picks the woman image and any other value the man image.
            if (user.sex == 0) {
                (dataBinding as FragmentHome2Binding).ivUser.setImageResource(R.mipmap.home_elder_woman)
            } else {
                (dataBinding as FragmentHome2Binding).ivUser.setImageResource(R.mipmap.home_elder_man)
            }
        }
    }

    private fun initBus() {
        // All three subscriptions are tied to this fragment through autoClear, and each one reacts
        // by fetching the bind list again, which comes back through getBindResult.
        RxBus.get().toIOSubscribe(
            BindDeviceSuccess::class.java,
            Consumer {
                isNewBindBaby = true
                viewModel.getBindList()
            }
        ).autoClear(this)
        RxBus.get().toIOSubscribe(
            UnBindDeviceSuccess::class.java,
            Consumer {
                viewModel.getBindList()
            }
        ).autoClear(this)
        RxBus.get().toIOSubscribe(
            BindListRefresh::class.java,
            Consumer {
                viewModel.getBindList()
            }
        ).autoClear(this)
    }

    /**
     * Picks which entry of bindList becomes the stored current binding. A fresh bind takes the
     * last entry, e.g. size 3 gives index 2; an empty stored bind_id takes index 0; otherwise the
     * stored userId is looked up so the entity is replaced by its freshly loaded copy. The list
     * must be non-empty, which observerData guarantees before calling initChildFragments.
     */
    private fun updateCurrentBind() {
        if (isNewBindBaby) {
            isNewBindBaby = false
            MMKVManage.setCurrentBind(bindList[bindList.size - 1])
        } else if (MMKVManage.bind_id.isEmpty()) {
            MMKVManage.setCurrentBind(bindList[0])
        } else {
            var isMatch = false
            val id = MMKVManage.getCurrentBind()!!.userId
            // No break: if several entries share the userId, the last match is the one stored.
            bindList.forEachIndexed { index, bindUserEntity ->
                if (bindUserEntity.userId == id) {
                    MMKVManage.setCurrentBind(bindList[index])
                    isMatch = true
                }
            }
            // The stored device is no longer bound, so the first entry becomes current.
            if (!isMatch) {
                MMKVManage.setCurrentBind(bindList[0])
                bindDotViewIndex = 0
            }
        }
    }


    /**
     * Cleared together with bindList when the bind list comes back empty.
     */
    private val childFragments = ArrayList<Fragment>()
    /**
     * Local copy of the latest bind list; the add limit and the switch dialog read it.
     */
    private val bindList = ArrayList<BindUserEntity>()

    /**
     * Replaces the local list, settles the current binding, then asks the view model for that
     * binding's user detail.
     */
    private fun initChildFragments(list: List<BindUserEntity>) {
        bindList.clear()
        bindList.addAll(list)
        updateCurrentBind()
        MMKVManage.getCurrentBind()?.let {
            viewModel.getBindDeviceUser(it.userId)
        }
    }

    override fun initListener() {
        super.initListener()
        (dataBinding as FragmentHome2Binding).addBind.setOnClickListener {
            // Adding is capped at five bindings; the empty-state bindBtn below has no such check
            // because the list is empty then.
            if (bindList.size >= 5) {
                ToastUtils.toast(getString(R.string.bind_list_attach_top))
                return@setOnClickListener
            }
            startScan()
        }
        (dataBinding as FragmentHome2Binding).bindBtn.setOnClickListener {
            startScan()
        }

        (dataBinding as FragmentHome2Binding).tvChange.setOnClickListener {
            MMKVManage.getCurrentBind()?.let {
                ChooseDeviceDialog.show(
                    requireContext(),
                    bindList,
                    it,
                    viewModel.bindUserMap,
                    {
                        // Inside this lambda, this is the entity picked in the dialog; it becomes
                        // current and its user detail is fetched.
                        MMKVManage.setCurrentBind(this)
                        viewModel.getBindDeviceUser(this.userId)
                    })
            }
        }
        (dataBinding as FragmentHome2Binding).ivUser.setOnClickListener {
            // The current bind_id is passed as the uid extra.
            ARouter.getInstance().build("/bind/BabyInformationActivity").withString(
                "extra_uid",
                MMKVManage.bind_id
            ).navigation()
        }
        (dataBinding as FragmentHome2Binding).ivAlarm.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "yujingqingli_click")
            ARouter.getInstance().build("/app/WarningMessageActivity").navigation()
        }
        (dataBinding as FragmentHome2Binding).clPhone.setOnClickListener {
            // Closing the dial popup is wired in just before showing it, so the popup is dismissed
            // when its call action fires.
            dialDialog?.callListener = {
                rejectCallHub()
            }
            dialDialog?.showInChild()
        }
        (dataBinding as FragmentHome2Binding).clChat.setOnClickListener {
            ARouter.getInstance().build("/app/ChatGuideActivity").navigation()
        }
        (dataBinding as FragmentHome2Binding).ivInterceptHarass.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "saoraolanjie_click")
            ARouter.getInstance().build("/app/InterceptStrangerActivity").navigation()
        }
        (dataBinding as FragmentHome2Binding).ivClean.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "kongjianqingli_click")
            ARouter.getInstance().build("/app/SpaceCleanActivity").navigation()
        }
        (dataBinding as FragmentHome2Binding).ivFence.setOnClickListener {
            // The explanation dialog appears only while the permission is missing, but the
            // PermissionX request below runs either way and closes it in its callback.
            if (context?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                explainRequestDialog.setExplain("定位权限使用说明：", "用于设置定位上坐标和确定定位信息")
                explainRequestDialog.show(parentFragmentManager, "1")
            }
            // onForwardToSettings runs when the permission can no longer be asked for in-app, and
            // offers a popup that opens this app's system settings page.
            PermissionX.init(requireActivity())
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onForwardToSettings { _,_ ->
                    val view = CommonDialogView(requireContext())
                    view.title = "位置权限"
                    view.content = requireActivity().resources.getString(R.string.permission_set_location_to_Set)
                    view.sureTitle = "前往设置"
                    view.clickListener = {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                    XPopup.Builder(requireContext()).asCustom(view).show()
                }
                .request { allGranted, grantedList, deniedList ->
                    explainRequestDialog.customDismiss()
                    // The geofence screen opens only when the location permission is granted; a
                    // denial just closes the explanation dialog.
                    if (allGranted) {
                        UmUtils.uploadDataPoint(requireContext(), "dianziweilan_click")
                        ARouter.getInstance().build("/app/GeofenceActivity").navigation()
                    }
                }
        }
        (dataBinding as FragmentHome2Binding).ivContact.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "tongxunlu_click")
            ARouter.getInstance().build("/app/ContactActivity").navigation()
        }
        (dataBinding as FragmentHome2Binding).llMsg.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "zhongduanduanxin_click")
            ARouter.getInstance().build("/app/DeviceSmsActivity").navigation()
        }
        (dataBinding as FragmentHome2Binding).llPhoneRecord.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "tonghuajilu_click")
            ARouter.getInstance().build("/app/CallLogsActivity").navigation()

        }

        (dataBinding as FragmentHome2Binding).llGuardian.setOnClickListener {
            UmUtils.uploadDataPoint(requireContext(), "jianhuren_click")
            ARouter.getInstance().build("/app/GuardianActivity").navigation()
        }

        (dataBinding as FragmentHome2Binding).llMore.setOnClickListener {
            // The ability JSON for the current binding is passed along; it is null when menuMap
            // has no entry for bind_id.
            ARouter.getInstance().build("/app/MoreFeaturesActivity")
                .withString(
                    "extra_ability_json",
                    viewModel.menuMap[MMKVManage.bind_id]?.json
                ).navigation()
        }
    }

    /**
     * Same shape as the location flow: explain if missing, request through PermissionX, offer the
     * settings page when permanently denied, and launch the scanner only once everything is
     * granted.
     */
    fun startScan() {
        if (context?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            explainRequestDialog.setExplain("相机权限使用说明：", "用于扫描绑定二维码")
            explainRequestDialog.show(parentFragmentManager, "1")
        }
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onForwardToSettings { _,_ ->
                val view = CommonDialogView(requireActivity())
                view.title = "相机权限"
                view.content = "未获取到相机，需要您设置之后才能使用"
                view.sureTitle = "前往设置"
                view.clickListener = {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                XPopup.Builder(activity).asCustom(view).show()
            }
            .request { allGranted, grantedList, deniedList ->
            explainRequestDialog.customDismiss()
            if (allGranted) {
                // Orientation is left unlocked and the scan runs inside ScanActivity instead of
                // the library's default capture screen.
                val options = ScanOptions()
                    .setOrientationLocked(false)
                    .setCaptureActivity(ScanActivity::class.java)
                barcodeLauncher?.launch(options)
            }
        }
    }

    /**
     * Receives the scanner's result; a non-null content is read as a URL whose query parameters
     * carry the uid and code used for binding.
     */
    private val callback = ActivityResultCallback<ScanIntentResult> { result ->
        if (result.contents != null) {
            val map = CRequest.URLRequest(result.contents) //获取url中参数
            val uid = map["uid"]
            val verify = map["code"]
            // The data point is uploaded only when a uid was found, but the bind screen opens
            // either way with whatever uid and code the URL held.
            if (uid != null) {
                UmUtils.uploadDataPoint(requireContext(), "user_bangding")
            }
            ARouter.getInstance().build("/bind/BindActivity").withString(
                "extra_imei",
                uid
            ).withString("extra_verify", verify).withInt("extra_bind_type", 1).navigation()
        } else if (result.getOriginalIntent() != null) {
            ToastUtils.toast("请在设置中打开相机权限")
        }
    }

    /**
     * Set in initView and used by the phone button's listener.
     */
    var dialDialog: CenterDialDialog? = null

    /**
     * Closes the centre dial popup (the "call hub") once the dialer is being opened from it.
     */
    private fun rejectCallHub() {
        dialDialog?.dismiss()
    }

    private fun startFloatingAnimator() {
        // Targets are set again on each start because the bound views can differ between calls.
        animatorPhone.setTarget((dataBinding as FragmentHome2Binding).clPhone)
        animatorAlarm.setTarget((dataBinding as FragmentHome2Binding).clAlarm)
        animatorChat.setTarget((dataBinding as FragmentHome2Binding).clChat)
        animatorAlarm.start()
        animatorPhone.start()
        animatorChat.start()
    }

    private fun stopFloatingAnimator() {
        // Called from onDestroy, so animators that were never started are loaded here only to be
        // cancelled.
        animatorPhone.cancel()
        animatorAlarm.cancel()
        animatorChat.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The device user list is refetched every time the screen returns to the foreground.
        viewModel.getBindDeviceUserList()
        // Unread warnings are fetched only after a non-empty bind list was shown and a current
        // bind id is stored.
        if (isBindDevice && !MMKVManage.bind_id.isBlank()) {
            viewModel.getWarnUnread()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopFloatingAnimator()
    }
}
