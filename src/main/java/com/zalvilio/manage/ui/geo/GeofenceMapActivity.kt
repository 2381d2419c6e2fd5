/*
 * Lets the user place or edit a circular geofence on a Baidu map and submit it through FenceVM.
 * When geoFence is set, initFence converts its WGS-84 point to BD-09 and draws it. When it is
 * null, initData asks MapUtils for the device location; if that fails, the view model's watch
 * location is used, or a fixed default point. Each of these paths sets latLng and adds the circle
 * and marker overlays through a setAmap overload; map taps, search results and the seekbar then
 * move or resize them. locationCallback receives every MapUtils lookup, and saving converts back
 * to WGS-84 and calls add or modify, whose result observers close the screen and post UpdateFence.
 */
package com.zalvilio.manage.ui.geo

import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.sug.SuggestionResult
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.FilterUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.utils.ui.getDp
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.UpdateFence
import com.zalvilio.manage.entity.Geofence
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.ui.geo.vm.FenceVM
import com.zalvilio.manage.util.CoordinateConvert
import com.zalvilio.manage.util.MapUtils
import com.zalvilio.manage.util.NavigationUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityGeofencemapBinding

@Route(path = "/app/GeofenceMapActivity")
class GeofenceMapActivity(private val layoutId: Int = R.layout.activity_geofencemap) :
    BaseVMActivity<ActivityGeofencemapBinding, FenceVM>(),
    ARouterInjectable {
    override fun getLayoutId() = layoutId

    /**
     * Assigned in initView; every listener, callback and observer that moves the camera uses it,
     * so none may run before initView.
     */
    private lateinit var mBaiduMap: BaiduMap
    /**
     * A plain Java field with no accessor; null means a new fence is being created, which initData
     * checks.
     */
    @JvmField
    var geoFence: Geofence? = null
    /**
     * Set to true only in initData when no fence was supplied; setFence uses it to choose
     * addFenceInfo over modifyFenceInfo.
     */
    private var isNewFence = false
    /**
     * Read from the current binding in initView; the save button refuses to submit without it.
     */
    private var isAdmin = false
    /**
     * Stays null until a setAmap overload runs, so taps or seekbar moves before then only change
     * latLng and the text.
     */
    private var marker: Marker? = null
    private var circle: Circle? = null
    /**
     * Current fence centre in BD-09 map coordinates; setFence converts it back to WGS-84 before
     * sending it.
     */
    private var latLng: LatLng? = null
    /**
     * Scopes the suggestion search; it is updated by location and reverse lookups and by the
     * chosen suggestion.
     */
    private var nowCity: String? = null
    private val boundsBuilder = LatLngBounds.Builder()
    /**
     * Single sink for all MapUtils lookups, dispatched on the intent action; a null intent only
     * shows a toast.
     */
    private val locationCallback = MapUtils.LocationCallback {
        if (it == null) {
            ToastUtils.toast(R.string.location_now_failed)
        } else {
            when (it.action) {
                "getLocation" -> {
                    // First fix for a new fence: centres the map, draws the default danger-style
                    // overlays at 500 m and enables the seekbar.
                    nowCity = it.getStringExtra("city")
                    dataBinding.fenceAddress.text = it.getStringExtra("addressName")
                    dataBinding.address.text = it.getStringExtra("addressName")
                    // A missing extra falls back to 0.0 for that coordinate.
                    latLng = LatLng(
                        it.getDoubleExtra("lat", 0.0),
                        it.getDoubleExtra("lng", 0.0)
                    )
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))
                    setAmap()
                    dataBinding.currentPosition.text = "${500}${getString(R.string.meter)}"
                    dataBinding.seekbar.isEnabled = true
                }
                "getGQuery" -> {
                    // Forward-geocoding result for a picked suggestion; it moves the existing
                    // overlays instead of adding new ones, so radius and style are kept.
                    latLng = LatLng(
                        it.getDoubleExtra("lat", 0.0),
                        it.getDoubleExtra("lng", 0.0)
                    )
                    marker?.position = latLng
                    circle?.center = latLng
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                    dataBinding.fenceAddress.text = it.getStringExtra("addressName")
                    dataBinding.address.text = it.getStringExtra("addressName")
                }
                "getRQuery" -> if (!it.getStringExtra("addressName").isNullOrBlank()) {
                    // A reverse lookup only refreshes the city and address text; the position was
                    // already set by the caller. One that found no address keeps them.
                    nowCity = it.getStringExtra("city")
                    dataBinding.fenceAddress.text = it.getStringExtra("addressName")
                    dataBinding.address.text = it.getStringExtra("addressName")
                }
                "getLocationError" -> {
                    // Fall back to the watch's last reported location
                    viewModel.getCurrentLocation(MMKVManage.uid, MMKVManage.bind_id)
                }
            }
        }
    }

    override fun onInject() {
        super.onInject()
        // The view model comes from the injected factory and must exist before observerData
        // registers its observers.
        viewModel = ViewModelProvider(this, viewModelFactory)[FenceVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar2(window, Color.WHITE)
        mBaiduMap = dataBinding.map.map
        dataBinding.map.showZoomControls(false)
        mBaiduMap.uiSettings.isZoomGesturesEnabled = true
        if (!isNewFence) initFence()
        isAdmin = MMKVManage.getCurrentBind()?.isAdmin() == true
        // Limits the fence name to 10 characters and strips emoji.
        dataBinding.fenceName.filters = arrayOf(InputFilter.LengthFilter(10), FilterUtils.emojiFilter)
    }

    fun initFence() {
        geoFence?.apply {
            // Throws if the stored fence has no latitude or longitude; result[0] is latitude and
            // result[1] longitude.
            val result = CoordinateConvert.wgs2BD09(latitude!!.toDouble(), longitude!!.toDouble())
            latLng = LatLng(result[0], result[1])
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))
            // Draws the overlays in the type's colours at 500 m; the next line then applies the
            // stored radius.
            setAmap(type.toString())
            circle!!.radius = radius.toInt()
            dataBinding.fenceName.setText(name)
            dataBinding.fenceAddress.setText(address)
            dataBinding.address.setText(address)
            // Type 0 is shown as danger and every other value as safe, the same mapping setFence
            // uses when it writes the type back.
            if (type == 0) {
                dataBinding.checkDanger.isChecked = true
                dataBinding.checkSafe.isChecked = false
            } else {
                dataBinding.checkDanger.isChecked = false
                dataBinding.checkSafe.isChecked = true
            }
            dataBinding.currentPosition.text = "${radius}${getString(R.string.meter)}"
            // Seekbar progress is offset by the 500 m minimum radius
            dataBinding.seekbar.progress = radius.toInt() - 500
            dataBinding.seekbar.isEnabled = true
            // A reverse lookup refreshes nowCity, which the suggestion search needs, and replaces
            // the address text with the current lookup.
            MapUtils.getInstance().getRQuery(latLng, locationCallback)
        }
    }

    override fun initData() {
        super.initData()
        if (geoFence == null) {
            // The lookup answers asynchronously through locationCallback with "getLocation" or
            // "getLocationError".
            MapUtils.getInstance().getLocation(locationCallback)
            isNewFence = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView must get these lifecycle calls forwarded from the activity.
        dataBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.map.onDestroy()
    }

    override fun initListener() {
        super.initListener()
        mBaiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            // A tap re-centres the fence and zooms to 15, then a reverse lookup updates the
            // address text through the "getRQuery" branch.
            override fun onMapClick(point: LatLng?) {
                latLng = point
                marker?.position = latLng
                circle?.center = latLng
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))
                MapUtils.getInstance().getRQuery(latLng, locationCallback)
            }

            override fun onMapPoiClick(p: MapPoi?) {

            }

        })
        dataBinding.icBack.setOnClickListener {
            finish()
        }
        dataBinding.save.setOnClickListener {
            // Users without manage permission see a toast and nothing is submitted.
            if (!isAdmin) {
                ToastUtils.toast(R.string.need_manage_permission)
                return@setOnClickListener
            }
            setFence()
        }
        dataBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 gives 500 m and progress 300 gives 800 m, the inverse of the mapping
                // in initFence.
                circle?.radius = progress + 500
                dataBinding.currentPosition.text = "${progress + 500}${getString(R.string.meter)}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        dataBinding.checkDanger.setOnClickListener {
            dataBinding.checkDanger.isChecked = true
            dataBinding.checkSafe.isChecked = false
            // Switches the seekbar and overlays to the danger look; the circle colours match the
            // type "0" branch of setAmap(String).
            dataBinding.seekbar.progressDrawable =
                AppCompatResources.getDrawable(this, R.drawable.selector_seekbar_danger_bg)
            dataBinding.seekbar.thumb =
                AppCompatResources.getDrawable(this, R.drawable.shape_point_circular_danger)
            circle?.fillColor = Color.parseColor("#1AFF8D0A")
            circle?.stroke = Stroke(getDp(1), Color.parseColor("#FF8D0A"))
            val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marker_center_danger)
            marker?.icon = bitmap
            marker?.setAnchor(0.5f, 0.5f)
        }
        dataBinding.checkSafe.setOnClickListener {
            dataBinding.checkDanger.isChecked = false
            dataBinding.checkSafe.isChecked = true
            dataBinding.seekbar.progressDrawable =
                AppCompatResources.getDrawable(this, R.drawable.selector_seekbar_safe_bg)
            dataBinding.seekbar.thumb =
                AppCompatResources.getDrawable(this, R.drawable.shape_point_circular_safe)
            circle?.fillColor = Color.parseColor("#331FB896")
            circle?.stroke = Stroke(getDp(1), Color.parseColor("#1FB896"))
            val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marker_center_safe)
            marker?.icon = bitmap
            marker?.setAnchor(0.5f, 0.5f)
        }
        dataBinding.fenceAddress.setOnClickListener {
            // The request code 1000 must equal SUG_SEARCH_TAG, or onActivityResult will ignore the
            // chosen suggestion.
            ARouter.getInstance()
                .build("/app/SugSearchActivity")
                .withString("sugCity", nowCity)
                .navigation(this, 1000)
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // A false result shows the watch-update message instead of success; either way the screen
        // closes and UpdateFence is posted so listeners can reload.
        viewModel.addFenceResult.observe(this) {
            if (it) {
                ToastUtils.toast(R.string.set_success)
            } else {
                ToastUtils.toast(R.string.watch_to_be_update)
            }
            finish()
            RxBus.get().post(UpdateFence())
        }
        viewModel.editFenceResult.observe(this) {
            // Compared with true so that a null result takes the same branch as failure.
            if (it == true) {
                ToastUtils.toast(R.string.set_success)
            } else {
                ToastUtils.toast(R.string.watch_to_be_update)
            }
            finish()
            RxBus.get().post(UpdateFence())
        }
        // A null watch location falls back to the default point; otherwise the fence starts at the
        // watch position.
        viewModel.locationMLD.observe(this) {
            if (it == null) {
                setBeiJinMap()
            } else {
                setWatchMap(it)
            }
        }
        viewModel.locationError.observe(this) {
            setBeiJinMap()
        }
    }

    /**
     * Always draws the danger style at a 500 m radius around latLng, replacing the references held
     * in circle and marker.
     */
    private fun setAmap() {
        val p = CircleOptions()
            .center(latLng)
            .radius(500)
            .fillColor(Color.parseColor("#1AFF8D0A")) //内部填充颜色
            .stroke(Stroke(getDp(1), Color.parseColor("#FF8D0A")))
        circle = mBaiduMap.addOverlay(p) as Circle
        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marker_center_danger)
        val option = MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
            .icon(bitmap)
        marker = mBaiduMap.addOverlay(option) as Marker
    }

    /**
     * Type "0" gets the danger colours and icon, and any other string gets the safe ones; both
     * start at 500 m.
     */
    private fun setAmap(fenceType: String) {
        if (fenceType == "0") {
            val p = CircleOptions()
                .center(latLng)
                .radius(500)
                .fillColor(Color.parseColor("#1AFF8D0A")) //内部填充颜色
                .stroke(Stroke(getDp(1), Color.parseColor("#FF8D0A")))
            circle = mBaiduMap.addOverlay(p) as Circle
            val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marker_center_danger)
            val option = MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(bitmap)
            marker = mBaiduMap.addOverlay(option) as Marker
        } else {
            val p = CircleOptions()
                .center(latLng)
                .radius(500)
                .fillColor(Color.parseColor("#331FB896")) //内部填充颜色
                .stroke(Stroke(getDp(1), Color.parseColor("#1FB896")))
            circle = mBaiduMap.addOverlay(p) as Circle
            val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marker_center_safe)
            val option = MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(bitmap)
            marker = mBaiduMap.addOverlay(option) as Marker
        }
    }

    private fun setWatchMap(locationEntity: PathEntity) {
        // The watch reports WGS-84, so the point is converted before it is shown on the BD-09 map.
        latLng = NavigationUtils.WGS84ToBD09(locationEntity.latitude, locationEntity.longitude)
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))
        setAmap()
        dataBinding.currentPosition.text = "${500}${getString(R.string.meter)}"
        dataBinding.seekbar.isEnabled = true
        // Only the watch path asks for a reverse lookup, so its address text comes from the lookup
        // result.
        MapUtils.getInstance().getRQuery(latLng, locationCallback)
    }

    // Default location used when no position is available
    private fun setBeiJinMap() {
        // Sets a fixed city, address and point directly, with no reverse lookup, and draws the
        // default 500 m overlays.
        nowCity = "北京市"
        dataBinding.fenceAddress.text = "北京市东城区长安街"
        dataBinding.address.text = "北京市东城区长安街"
        latLng = LatLng(39.91440806304002, 116.40385879872818)
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f))
        setAmap()
        dataBinding.currentPosition.text = "${500}${getString(R.string.meter)}"
        dataBinding.seekbar.isEnabled = true
    }

    private fun setFence() {
        // The checks run in order: a placed point and circle, then a radius of at least 500, then
        // a non-blank name; the first one that fails shows its toast and stops.
        if (latLng == null || circle == null) {
            ToastUtils.toast(R.string.get_address_data)
            return
        }
        if (circle!!.radius < 500) {
            ToastUtils.toast(R.string.fence_radius)
            return
        }
        if (dataBinding.fenceName.text.isNullOrBlank()) {
            ToastUtils.toast(R.string.fence_name_first)
            return
        }
        // array[0] is latitude and array[1] longitude, so both view model calls receive longitude
        // first.
        val array = CoordinateConvert.bd092WGS(latLng!!.latitude, latLng!!.longitude)
        var fenceType = 0
        // Type 0 is sent only while the danger box is checked; otherwise type 1.
        if (!dataBinding.checkDanger.isChecked) fenceType = 1
        if (!isNewFence) {
            geoFence?.apply {
                // An existing fence without an id sends no request and shows no message.
                if (id != null) viewModel.modifyFenceInfo(
                    MMKVManage.uid, MMKVManage.bind_id,
                    id!!, fenceType,
                    dataBinding.fenceName.text.toString(),
                    circle!!.radius.toString(),
                    array[1], array[0],
                    dataBinding.fenceAddress.text.toString()
                )
            }
        } else {
            viewModel.addFenceInfo(
                MMKVManage.uid, MMKVManage.bind_id, fenceType,
                dataBinding.fenceName.text.toString(),
                circle!!.radius.toString(),
                array[1], array[0],
                dataBinding.fenceAddress.text.toString()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result is handled; a cancelled search leaves the fence unchanged.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                SUG_SEARCH_TAG -> {
                    val sugAddress =
                        data?.getParcelableExtra<SuggestionResult.SuggestionInfo>("sugAddress")
                    sugAddress?.apply {
                        // Geocodes the suggestion's address within its city; the answer comes back
                        // as "getGQuery" and moves the overlays.
                        MapUtils.getInstance().getGQuery(address, city, locationCallback)
                        nowCity = city
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the suggestion search, matched against the literal used when launching
         * it.
         */
        private const val SUG_SEARCH_TAG = 1000
    }
}
