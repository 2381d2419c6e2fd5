/*
 * Shows the selected watch's position and the phone's own position on a map, with a pager of
 * per-watch cards and tool buttons above it. A watch location goes through setLocation, which
 * converts the coordinates, centres the map and starts a reverse query. That query's callback
 * places the watch marker and then asks for the phone position, which in turn places the phone
 * marker. A refresh request (locationNow) starts a CycleRunnable per watch that polls every 10 s,
 * up to 6 times, until locationUpdateMLD reports a changed position. The main-looper handler and
 * runnableMap are shared by the observers, the callbacks and onDestroy, which drops every pending
 * post.
 */
package com.zalvilio.manage.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.heytap.mcssdk.utils.LogUtil
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.dialog.CommonDialogView
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.dialog.ExplainRequestReasonDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadLocationUrl
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.RefreshMap
import com.calvemex.libcommon.utils.rxbus.WatchOnLineChange
import com.zalvilio.manage.dialog.MapChoosePopupView
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.ui.adapter.BindChildAdapter
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.zalvilio.manage.util.MapUtils
import com.zalvilio.manage.util.NavigationUtils
import com.permissionx.guolindev.PermissionX
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentLocationBinding
import timber.log.Timber
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 地图页面
 */
class LocationFragment : BaseVMFragment<FragmentLocationBinding, HomeVM>() {

    private val REQUEST_LOCATION = 1001
    /**
     * Set on the first call to needLocationPermissionDialog, so the explanation dialog and the
     * system request run at most once for this fragment instance; later calls only check the
     * fine-location grant.
     */
    private var hasRequestPermission = false

    @Inject
    lateinit var bindUserUtils: BindUserUtils

    /**
     * Map of the bound map view, assigned in initData; the listeners, marker callbacks and
     * setLocation all use it and only work once initData has run.
     */
    lateinit var mBaiduMap: BaiduMap

    /**
     * Polls one watch's position while its bindLocationMap entry is loading. Each run adds one to
     * updateCount, calls getUpdateLocation and reposts itself after 10 s. Example: locationNow
     * resets the count to 0 and posts it for 10 s later. The run at 10 s makes request 1, and so
     * on until the run at 60 s makes request 6. The run at 70 s sees 6, shows a toast, clears
     * isLoading and sets updateAnimatorMLD.
     */
    inner class CycleRunnable(private val bindId: String) : Runnable {
        override fun run() {
            // A watch with no entry ends the chain without a repost.
            viewModel.bindLocationMap[bindId]?.let { locationInfo ->
                if (locationInfo.updateCount!! < 6) {
                    // If isLoading was cleared elsewhere, for example by a successful update, the
                    // chain stops quietly: no request and no repost.
                    if (locationInfo.isLoading == true) {
                        locationInfo.updateCount = locationInfo.updateCount!! + 1
                        Timber.tag("location")
                            .d("手表id:${bindId} 第${locationInfo.updateCount}次请求")
                        viewModel.getUpdateLocation(MMKVManage.uid, bindId)
                        // Reposts this same instance, so the one stored in runnableMap stays the
                        // handle that removeCallbacks can cancel.
                        handler.postDelayed(this, 10 * 1000)
                    }
                } else {
                    ToastUtils.toast(R.string.watch_location_later)
                    locationInfo.isLoading = false
                    viewModel.updateAnimatorMLD.value = true
                }
            }
        }

    }

    /**
     * One explanation dialog shared by the permission flow and the fence button; callers check
     * isVisible so it is not shown twice.
     */
    private val explainRequestDialog: ExplainRequestReasonDialog by lazy { ExplainRequestReasonDialog() }
    /**
     * Pages for the pager, one LocationChildFragment per bound user; the same list object is
     * handed to the adapter and rebuilt on each getBindResult.
     */
    var childFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Posts CycleRunnables and delayed marker-icon resets on the main thread; onDestroy removes
     * everything still queued here.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Latest CycleRunnable per watch id; each locationNow replaces the entry, and success, give-up
     * and LogOut use it to cancel the chain.
     */
    private val runnableMap: MutableMap<String, CycleRunnable> = mutableMapOf()
    lateinit var adapter: BindChildAdapter
    /**
     * Phone position from the last locCallback or locCallback0 result.
     */
    private var cLatLng: LatLng? = null
    /**
     * Watch position in BD09, set by setLocation. The watch marker and the navigation button read
     * it, and it stays null until the first location arrives.
     */
    var wLatLng: LatLng? = null
    /**
     * Created on the first phone fix and only moved or re-iconed afterwards.
     */
    private var cMarker: Marker? = null
    /**
     * Watch marker, created on the first reverse-query answer and moved on later ones.
     */
    var wMarker: Marker? = null
    private var savedBitmapDescriptor: BitmapDescriptor? = null

    /**
     * Takes HomeVM from the activity's ViewModelProvider, so this fragment shares one instance
     * with anything else scoped to the same activity.
     */
    override fun onInject() {
        super.onInject()
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeVM::class.java)
    }

    override fun initView() {
        super.initView()
        // ViewPager keeps up to five pages on each side of the current one alive instead of
        // recreating them while swiping.
        dataBinding.cardViewpager.offscreenPageLimit = 5
        // Starts with the empty childFragments list; pages appear only when getBindResult fills
        // it.
        adapter = BindChildAdapter(childFragments, childFragmentManager)
        dataBinding.cardViewpager.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        // Navigation app names, indexed the same way as the choice made in the map picker.
        goPickStr = resources.getStringArray(R.array.navigation_pickStr)
        mBaiduMap = dataBinding.bmapView.map
        // Hides the SDK's zoom controls; ivPlus and ivMinus do zooming instead.
        dataBinding.bmapView.showZoomControls(false)
    }

    /**
     * 请求定位权限
     */
    private fun needLocationPermissionDialog(allGrantedListener: (() -> Unit)? = null) {
        // Asks only once per fragment instance; a later call goes on to allGrantedListener when
        // the permission is held.
        if (hasRequestPermission) {
            if (context?.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) allGrantedListener?.invoke()
        } else {  //通过改变变量的状态，让权限申请只运行一次
            hasRequestPermission = true

            when {//解释为什么需要改权限
                // Shown when either fine or coarse location is missing; it stays up until the
                // request callback below dismisses it.
                context?.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        context?.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED -> {
                    if (!explainRequestDialog.isVisible) {
                        explainRequestDialog.setExplain(
                            "定位权限使用说明：",
                            "用于获取并查看手机当前定位"
                        )
                        explainRequestDialog.show(parentFragmentManager, "1")
                    }
                }
            }

            val perList = ArrayList<String>()
            perList.addAll(
                arrayListOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )

            // Asks for both location permissions. PermissionX calls onForwardToSettings for
            // permissions the user has permanently denied; that dialog's confirm opens this app's
            // system settings page. The request callback always dismisses the explanation and runs
            // allGrantedListener only when both are granted.
            PermissionX.init(this)
                .permissions(perList)
                .onForwardToSettings { scope, deniedList ->
                    val dialog: CommonDialogView = CommonDialogView(requireActivity())
                    dialog.title = "需要定位权限"
                    dialog.content = "用于提供精确的定位及导航类服务\n请在设置-隐私-为此APP开启定位服务"
                    dialog.sureTitle = "去设置"
                    dialog.cancelTitle = "暂不设置"
                    dialog.clickListener = {
                        var intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", activity?.packageName, null)
                        activity?.startActivity(intent)
                    }
                    XPopup.Builder(activity).asCustom(dialog).show()
                }
                .request { allGranted, grantedList, _ ->
                    explainRequestDialog.customDismiss()
                    if (allGranted) {
                        allGrantedListener?.invoke()
                    }
                }
        }
    }


    private lateinit var goPickStr: Array<String>

    /**
     * All observers use this fragment as lifecycle owner, and the RxBus subscriptions are disposed
     * through autoClear.
     */
    override fun observerData() {
        super.observerData()
        with(viewModel) {
            // Refreshes the offline banner once bind-user info has loaded successfully.
            getBindUserInfoResult.observe(this@LocationFragment, { result ->
                if (result) {
                    updateOnlineStatus()
                }
            })

            // Ignores the emitted value and reads the currently selected watch's entry; with no
            // entry or no pathEntity it only shows an error toast.
            locationGetMLD.observe(this@LocationFragment) {
                viewModel.bindLocationMap[MMKVManage.bind_id]?.pathEntity?.let {
                    setLocation(it)
                } ?: ToastUtils.toast(R.string.bind_location_error)
            }

            // Rebuilds the pages from bindListMLD. Clearing first keeps a repeated result from
            // adding duplicate pages, and the pager's page order then matches bindListMLD for
            // onPageSelected.
            getBindResult.observe(this@LocationFragment, {
                bindListMLD.apply {
                    childFragments.clear()
                    forEach {
                        kotlin.run {
                            childFragments.add(
                                LocationChildFragment.newInstance(
                                    it.userId
                                )
                            )
                        }
                    }
                    adapter.fragments = childFragments
                    adapter.notifyDataSetChanged()
                }
            })

            // On a location error it falls back to the phone position; startLocation(2) uses
            // locCallback, which centres the map on the phone.
            locationError.observe(this@LocationFragment) {
                if (it) {
                    ToastUtils.toast(R.string.bind_location_error)
                    startLocation(2)
                }
            }

            // Replaces any earlier runnable for this watch and removes it from the handler.
            // The count is reset after posting, which is safe because the first run waits
            // 10 s on the same main looper.
            locationNow.observe(this@LocationFragment) { bindId ->
                runnableMap[bindId]?.let { handler.removeCallbacks(it) }
                runnableMap[bindId] = CycleRunnable(bindId)
                handler.postDelayed(runnableMap[bindId]!!, 10 * 1000)
                viewModel.bindLocationMap[bindId]?.updateCount = 0
            }

            // Handles each getUpdateLocation answer for one watch. When checkLocationUpdate
            // returns true, the new position is drawn, polling for that watch is cancelled and
            // loading ends.
            locationUpdateMLD.observe(this@LocationFragment) { bindId ->
                if (viewModel.checkLocationUpdate(bindId)) {
                    ToastUtils.toast(R.string.location_refresh_success)
                    // Draws from the currently selected watch's entry, not bindId's, and asserts
                    // it non-null, so that entry must already hold a pathEntity.
                    val locationEntity = viewModel.bindLocationMap[MMKVManage.bind_id]?.pathEntity!!
                    setLocation(locationEntity)
                    Timber.tag("location")
                        .d("手表id:${bindId} 请求成功,locationEntity = $locationEntity")
                    // Asserts a runnable exists, so a locationNow for this bindId must have come
                    // first.
                    handler.removeCallbacks(runnableMap[bindId]!!)
                    viewModel.bindLocationMap[bindId]?.isLoading = false
                    viewModel.updateAnimatorMLD.value = true
                } else {

                    // An unchanged position before the 6th attempt does nothing and leaves the
                    // CycleRunnable to retry. Example: the answer to request 6 arrives with
                    // updateCount 6 while still loading, so polling ends here instead of at the 70
                    // s run.
                    viewModel.bindLocationMap[bindId]?.let { locationInfo ->
                        if (locationInfo.updateCount!! < 6) {
                            return@observe
                        }
                        if (locationInfo.isLoading == true) {
                            Timber.tag("location")
                                .d("手表id:${bindId} 第${locationInfo.updateCount}次请求，未监测到位置信息变化，定位失败！")
                            handler.removeCallbacks(runnableMap[bindId]!!)
                            ToastUtils.toast(R.string.watch_location_later)
                            locationInfo.isLoading = false
                            viewModel.updateAnimatorMLD.value = true
                        }
                    }
                }
            }

            // Stores the new online state for any watch, but toggles the banner only for the
            // selected one. State 1 hides it and any other value shows it.
            RxBus.get().toIOSubscribe(WatchOnLineChange::class.java, Consumer {
                viewModel.bindUserMap[it.watch_id]?.online = it.state
                if (MMKVManage.bind_id == it.watch_id) {
                    if (it.state == 1) {
                        dataBinding.locationError.visibility = View.GONE
                    } else {
                        dataBinding.locationError.visibility = View.VISIBLE
                    }
                }
            }).autoClear(this@LocationFragment)

            // Retries the watch location 500 ms after each RefreshMap, at most twice. failedCount
            // goes back to 0 only when a watch reverse query answers. Example: three RefreshMap
            // events with no answer in between give two retries and ignore the third.
            RxBus.get().toIOSubscribe(RefreshMap::class.java, Consumer{
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    if (failedCount < 2) {
                        failedCount++
                        startCareLocation(false)
                    }
                }
            }).autoClear(this@LocationFragment)

            // Cancels every pending polling chain; the entries stay in runnableMap.
            RxBus.get().toIOSubscribe(LogOut::class.java, Consumer{
                runnableMap.forEach {
                    handler.removeCallbacks(it.value)
                }
            }).autoClear(this@LocationFragment)

        }
    }

    override fun initListener() {
        super.initListener()


        dataBinding.cardViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                LogUtil.d("onPageScrolled")
            }

            override fun onPageSelected(position: Int) {
                LogUtil.d("onPageSelected")
                // Makes the selected page the current bind, so MMKVManage.bind_id follows the
                // pager. The position indexes bindListMLD, which is the list the pages were built
                // from.
                MMKVManage.setCurrentBind(viewModel.bindListMLD[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                LogUtil.d("onPageScrollStateChanged")
            }
        })

        // Toggles normal and satellite; any other map type becomes normal.
        dataBinding.locationMap.setOnClickListener {
            if (mBaiduMap.mapType == BaiduMap.MAP_TYPE_NORMAL) mBaiduMap.mapType =
                BaiduMap.MAP_TYPE_SATELLITE else mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        }

        // Positions the SDK zoom controls once the map has loaded.
        mBaiduMap.setOnMapLoadedCallback {
            dataBinding.bmapView.setZoomControlsPosition(
                Point(50,100)
            )
        }

        // Explains only when fine location is missing, then requests fine location alone. The
        // geofence screen opens only if it is granted, and the explanation is dismissed either
        // way.
        dataBinding.locationFence.setOnClickListener {
            if (context?.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                explainRequestDialog.setExplain(
                    "定位权限使用说明：",
                    "用于获取并查看手机当前定位"
                )
                if (!explainRequestDialog.isVisible) {
                    explainRequestDialog.show(parentFragmentManager,"1")
                }
            }

            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request { allGranted, _, _ ->
                    explainRequestDialog.customDismiss()
                    Log.d("devlog", "1")
                    if (allGranted) {
                        ARouter.getInstance().build("/app/GeofenceActivity").navigation()
                    }
                }
        }

        dataBinding.locationQuency.setOnClickListener {
            // Opens the upload-settings screen through its ARouter path.
            ARouter.getInstance().build("/app/UploadSettingActivity").navigation()
        }

        dataBinding.locationMy.setOnClickListener {
            // Any argument other than 1 selects locCallback, so the map centres on the phone and
            // its marker shows the address for 5 s.
            startLocation(3)
        }

        dataBinding.locationWatch.setOnClickListener {
            // Asks the view model for the selected watch's current position; isBack is only
            // logged.
            startCareLocation(false)
        }

        dataBinding.locationNavigation.setOnClickListener {
            // Needs a watch position first. The map picker lists installed navigation apps, and
            // the chosen index is turned into a name by getMapStr before opening navigation to
            // wLatLng.
            wLatLng?.let {
                val mapList = NavigationUtils.getMapStringList(requireContext())
                if (mapList.isNullOrEmpty()) {
                    ToastUtils.toast(getString(R.string.map_error))
                    return@setOnClickListener
                }

                XPopup.Builder(requireContext())
                    .asCustom(MapChoosePopupView(mapList, requireContext(), {
                        NavigationUtils.openMap(
                            requireContext(),
                            getMapStr(it),
                            wLatLng!!.latitude,
                            wLatLng!!.longitude
                        )
                    }))
                    .show()
            } ?: ToastUtils.toast(getString(R.string.latlng_error))
        }

        dataBinding.locationTrack.setOnClickListener {
            ARouter.getInstance().build("/app/FootprintActivity")
                .navigation()
        }

        // Explains the offline banner in a one-button dialog whose click listener does nothing
        // beyond the dialog's own handling.
        dataBinding.locationError.setOnClickListener {
            val commonDialog = CommonTwoSelectionDialog(requireContext())
            commonDialog.setTitle(
                getString(R.string.location_error_title)
            )
            commonDialog.setContentText(
                getString(R.string.location_error_content)
            )
            commonDialog.setContentGravity(Gravity.START)
            commonDialog.setSureTitle(resources.getString(R.string.i_know))
            commonDialog.setClickListener {
            }
            XPopup.Builder(requireContext())
                .asCustom(commonDialog)
                .show()
        }

        dataBinding.ivPlus.setOnClickListener {
            // Zooms one step in; ivMinus zooms one step out.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn())
        }

        dataBinding.ivMinus.setOnClickListener {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_location

    /**
     * Triggers the one-time permission flow and resumes the map view. With no bound watches the
     * pager and tools are hidden; otherwise the pager scrolls to the stored bind's index when that
     * index is known.
     */
    override fun onResume() {
        super.onResume()
        needLocationPermissionDialog()
        dataBinding.bmapView.onResume()
        if (viewModel.bindListMLD.isEmpty()) {
            dataBinding.cardViewpager.visibility = View.GONE
            dataBinding.tools.visibility = View.GONE

            ToastUtils.toast(R.string.has_not_bind_watch_now)
        } else {
            dataBinding.cardViewpager.visibility = View.VISIBLE
            dataBinding.tools.visibility = View.VISIBLE
            if (viewModel.bindIndexMap[MMKVManage.bind_id] != null)
                dataBinding.cardViewpager.setCurrentItem(
                    viewModel.bindIndexMap[MMKVManage.bind_id]!!,
                    true
                )
        }
    }


    override fun onPause() {
        super.onPause()
        // Pauses the map view and asks the view model to reset its per-watch location map on every
        // pause.
        dataBinding.bmapView.onPause()
        viewModel.resetBindLocationMap()
    }

    /**
     * removeCallbacksAndMessages(null) drops every queued CycleRunnable and marker-icon reset
     * before the map view is destroyed and MapUtils stops locating.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        dataBinding.bmapView.onDestroy()
        MapUtils.getInstance().stopLocation()
    }

    /**
     * Shows the banner unless the selected watch's online value is 1; with no cached entry for
     * that watch the banner is left as it is.
     */
    private fun updateOnlineStatus() {
        viewModel.bindUserMap[MMKVManage.bind_id]?.let {
            if (it.online != 1) {
                dataBinding.locationError.visibility = View.VISIBLE
            } else {
                dataBinding.locationError.visibility = View.GONE
            }
        }
    }

    /**
     * Counts RefreshMap retries since the last watch reverse-query answer; RefreshMap stops
     * retrying once it reaches 2.
     */
    var failedCount = 0

    fun startCareLocation(isBack: Boolean) {
        LogUtil.d("startCareLocation:$isBack")
        viewModel.getCurrentLocation(MMKVManage.uid, MMKVManage.bind_id)
    }

    /**
     * Runs only when the permission is held or granted during this call. from 1 picks the quiet
     * locCallback0, used after the watch marker is placed; any other value picks locCallback, used
     * by the error observer (2) and the my-location button (3).
     */
    fun startLocation(from: Int) {
        needLocationPermissionDialog {
            MapUtils.getInstance().getLocation(
                if (from == 1) locCallback0
                else locCallback
            )
        }
    }

    /**
     * Quiet phone update: a null intent or an action other than "getLocation" is dropped without a
     * message. The marker is placed or moved without its address row and the map is not moved.
     * Missing lat or lng extras become 0.0.
     */
    val locCallback0 =
        MapUtils.LocationCallback { intent ->
            if (intent == null || intent.action != "getLocation") {
                return@LocationCallback
            }

            val location = intent.getStringExtra("addressName")

            cLatLng = LatLng(
                intent.getDoubleExtra("lat", .0),
                intent.getDoubleExtra("lng", .0)
            )
            if (cMarker == null) {
                cMarker = mBaiduMap.addOverlay(
                    MarkerOptions().position(cLatLng).icon(
                        getMyBitmap(location, false)
                    )
                ) as Marker
            } else {
                cMarker!!.position = cLatLng
                cMarker!!.icon = getMyBitmap(location, false)
            }

        }

    /**
     * Visible phone update: an action other than "getLocation" shows a failure toast. The marker
     * shows its address row, which a post 5 s later replaces with the plain icon. The map then
     * centres on the phone at zoom 15.
     */
    val locCallback =
        MapUtils.LocationCallback { intent ->
            if (intent == null) {
                return@LocationCallback
            }
            if (intent.action != "getLocation") {
                ToastUtils.toast(R.string.location_now_failed)
                return@LocationCallback
            }
            val location = intent.getStringExtra("addressName")

            cLatLng = LatLng(
                intent.getDoubleExtra("lat", .0),
                intent.getDoubleExtra("lng", .0)
            )
            if (cMarker == null) {
                cMarker = mBaiduMap.addOverlay(
                    MarkerOptions().position(cLatLng).icon(
                        getMyBitmap(location, true)
                    )
                ) as Marker
                // The delayed reset asserts cMarker, which is set by this point; anything still
                // queued is cleared in onDestroy.
                handler.postDelayed({
                    cMarker!!.icon =
                        getMyBitmap(location, false)
                }, 5000)
            } else {
                cMarker!!.position = cLatLng
                cMarker!!.icon =
                    getMyBitmap(location, true)

                handler.postDelayed({
                    cMarker!!.icon = getMyBitmap(
                        location,
                        false
                    )
                }, 5000)
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(cLatLng))
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
        }

    /**
     * 手表定位 回调
     */
    private val locationCallback =
        MapUtils.LocationCallback { intent ->
            if (intent != null) {
                // Answer to the reverse query started in setLocation. It runs in a main-thread
                // coroutine because getWatchBitmap suspends until the avatar has loaded. Only the
                // "getRQuery" action is handled. A blank address stores a fallback description and
                // posts false, and the common path below then still posts true.
                CoroutineScope(Dispatchers.Main).launch {
                    if (intent.action != "getRQuery") {
                        return@launch
                    }
                    val location = intent.getStringExtra("addressName")
                    val description = intent.getStringExtra("description")

                    if (!location.isNullOrBlank()) {
                        viewModel.locationInfo.address = location
                        if (description != null) {
                            viewModel.locationInfo.description = description
                        }
                    } else {
                        viewModel.locationInfo.address = ""
                        viewModel.locationInfo.description =
                            getString(com.calvemex.adlibrary.R.string.cant_get_specific_location)
                        viewModel.getLocationResult.value = false
                    }

                    // Re-enables the two RefreshMap retries now that the watch location has
                    // answered.
                    failedCount = 0
                    viewModel.getLocationResult.value = true
                    // Uses the selected watch's avatar, or "default" when there is none. Every
                    // branch places or moves the marker at wLatLng, set by setLocation before the
                    // query started, and then calls startLocation(1) to refresh the phone marker
                    // quietly.
                    val bindStr =
                        viewModel.bindUserMap[MMKVManage.bind_id]?.avatar
                    bindStr?.let {
                        if (wMarker == null) {
                            wMarker = mBaiduMap.addOverlay(
                                MarkerOptions().position(wLatLng).icon(getWatchBitmap(it))
                            ) as Marker?
                            startLocation(1)
                        } else {
                            wMarker?.apply {
                                icon = getWatchBitmap(it)
                                position = wLatLng
                            }
                            startLocation(1)
                        }
                    } ?: kotlin.run {
                        if (wMarker != null) {
                            wMarker?.apply {
                                icon = getWatchBitmap("default")
                                position = wLatLng
                            }
                            startLocation(1)
                        } else {
                            wMarker = mBaiduMap.addOverlay(
                                MarkerOptions().position(wLatLng).icon(
                                    getWatchBitmap(
                                        "default"
                                    )
                                )
                            ) as Marker?
                            startLocation(1)
                        }
                    }

                }

            }
        }

    /**
     * Inflates a fresh marker view on each call and snapshots it with fromView. showAddress
     * toggles the title row, and the label is formatted with the address even when it is null.
     */
    private fun getMyBitmap(address: String?, showAddress: Boolean): BitmapDescriptor {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(
            R.layout.marker_location_self,
            null
        )
        val textView = view.findViewById<TextView>(R.id.location_title2)
        val llTitle = view.findViewById<LinearLayout>(R.id.title_ll)
        if (showAddress) {
            llTitle.visibility = View.VISIBLE
        } else {
            llTitle.visibility = View.GONE
        }

        textView.text = getString(R.string.location_current, address)
        return BitmapDescriptorFactory.fromView(view)
    }

    /**
     * Plain watch marker from its layout, with no avatar loaded.
     */
    private fun getWatchBitmap(): BitmapDescriptor {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(
            R.layout.marker_location_watch,
            null
        )
        return BitmapDescriptorFactory.fromView(view)
    }

    /**
     * 加载手表头像后生成标记图标，只在首次加载完成时返回
     */
    suspend fun getWatchBitmap(url: String): BitmapDescriptor =
        suspendCoroutine { continuation ->
            var resumed = false


            // Inflates and loads on the main thread. Resuming a continuation twice throws
            // IllegalStateException, so the resumed flag lets only the first load callback
            // complete it. If loadLocationUrl never calls back, the caller stays suspended.
            GlobalScope.launch(Dispatchers.Main) {

                val inflater = LayoutInflater.from(requireContext())
                val view = inflater.inflate(
                    R.layout.marker_location_watch,
                    null
                )
                val imageView = view.findViewById<ImageView>(R.id.header_location)
                loadLocationUrl(
                    imageView,
                    url,
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.calvemex.adlibrary.R.drawable.icon_default
                    ),
                    {
                        if (!resumed) {
                            continuation.resume(BitmapDescriptorFactory.fromView(view))
                            resumed = true
                        }
                    },
                    wipeData = true
                )
            }
        }

    /**
     * A null entity is ignored, and a null latitude or longitude becomes 0.0. The point goes
     * through WGS84ToBD09 and is stored in wLatLng before the map centres at zoom 15 and the
     * reverse query that draws the watch marker starts.
     */
    private fun setLocation(locationEntity: PathEntity?) {
        locationEntity ?: return
        val latitude = locationEntity.latitude ?: 0.0
        val longitude = locationEntity.longitude ?: 0.0

        wLatLng = NavigationUtils.WGS84ToBD09(latitude, longitude)

        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(wLatLng))
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))

        MapUtils.getInstance().getRQuery(wLatLng, locationCallback)

        viewModel.locationInfo.type = locationEntity.type

        // createTime must be a numeric string, since toLong throws otherwise. A null or blank
        // value shows the "not refreshed" text.
        locationEntity.createTime?.let {
            if (!it.isNullOrBlank()) {
                val date = DateUtils.getTimeOfFormat(
                    it.toLong(),
                    DateUtils.YYYY_MM_DD_HH_MM_SS_SLASH_FORMAT
                )
                viewModel.locationInfo.createTime = getString(R.string.location_refresh_time, date)
            } else {
                viewModel.locationInfo.createTime = getString(R.string.location_refresh_no)
            }
        } ?: kotlin.run {
            viewModel.locationInfo.createTime = getString(R.string.location_refresh_no)
        }
    }

    /**
     * Appends one page per user without clearing childFragments or notifying the adapter.
     */
    private fun initChildFragment(list: List<BindUserEntity>) {
        list.forEach {
            childFragments.add(
                LocationChildFragment.newInstance(
                    it.userId
                )
            )
        }
    }

    /**
     * Reads the navigation name array on every call and returns the entry at map. Example: 0 gives
     * the first name, and an index past the end throws IndexOutOfBoundsException.
     */
    fun getMapStr(map: Int): String {
        val stringArray =
            requireContext().resources.getStringArray(R.array.navigation_pickStr)
        return listOf(*stringArray)[map]
    }
}
