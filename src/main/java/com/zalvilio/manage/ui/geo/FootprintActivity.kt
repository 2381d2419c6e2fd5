/*
 * Shows a bound device's location history on a Baidu map and replays it with an animated marker. A
 * tab strip picks a date range, and each click asks LocationVM for footprint records. The observed
 * list is converted from WGS-84 to BD-09 and drawn as a dotted, textured polyline with numbered
 * markers, and the last marker is then focused. Focusing a marker swaps its icon, shows its time
 * and source type, and starts a reverse geocode whose result comes back through locationCallback.
 * Playback runs on a background thread that walks latlngs in small steps, posting marker moves to
 * mHandler and waiting on lock while isPause is set; isPlay, isPause and latlngs are shared
 * between that thread and the UI thread.
 */
package com.zalvilio.manage.ui.geo

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.ui.geo.vm.LocationVM
import com.zalvilio.manage.util.CoordinateConvert
import com.zalvilio.manage.util.MapUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityFootprintBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

@Route(path = "/app/FootprintActivity")
class FootprintActivity(private val layoutId: Int = R.layout.activity_footprint) :
    BaseVMActivity<ActivityFootprintBinding, LocationVM>() {
    lateinit var titledate: List<String>
    /**
     * Track points in BD-09, in the same order as mapDataList; drawPolyLine fills it and the
     * playback thread reads it, and an empty list means there is nothing to play.
     */
    private val latlngs = arrayListOf<LatLng>()
    /**
     * Monitor the playback thread waits on while paused; resume, tab clicks and onDestroy call
     * notify on it to wake that thread.
     */
    private val lock = Object()
    private var mPolyline: Polyline? = null
    private lateinit var mBaiduMap: BaiduMap
    private var mMoveMarker: Marker? = null
    private var mMarkerList = arrayListOf<Marker>()
    /**
     * Milliseconds the playback thread sleeps after each step; with DISTANCE this moves the marker
     * about 0.000005 / 0.030 ≈ 0.000167 degrees per second.
     */
    private val TIME_INTERVAL = 30
    /**
     * Length of one playback step in degrees, split by getXMoveDistance and getYMoveDistance into
     * longitude and latitude parts.
     */
    private val DISTANCE = 0.000005
    /**
     * Raw records in drawing order, which is the reverse of the list the view model delivered.
     */
    private val mapDataList = ArrayList<PathEntity>()
    /**
     * isPlay means a playback thread is running; isPause means that thread should wait on lock
     * after its next step.
     */
    private var isPause = false
    private var isPlay = false
    private var mHandler: Handler? = null
    private var latLng: LatLng? = null
    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        setViewModel(
            ViewModelProvider(this, getViewModelFactory()).get(LocationVM::class.java)
        )
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)

        // Tab titles; their count drives the navigator adapter, and each tab index maps to an
        // all_date value in reverse (see the click listener).
        titledate = resources.getStringArray(R.array.foot_date).toList()

        initMagicIndicator()
        MMKVManage.getCurrentBind()?.let {
            loadUrl(
                view = dataBinding.userHead,
                url = it.avatar,
                errorDrawable = getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                placeholderDrawable = getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                isCircle = true
            )
            dataBinding.footWatchName.text = it.name
        }


    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)

        dataBinding.magicIndicator.setBackgroundResource(R.drawable.shape_corners_white_bg)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titledate.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ClipPagerTitleView(context)
                titleView.text = titledate[index]
                titleView
                    .setTextColor(resources.getColor(R.color.color_999999))
                titleView.setClipColor(resources.getColor(com.calvemex.adlibrary.R.color.color_333333))
                titleView.setOnClickListener {
                    // A click on any tab first stops a running playback: clearing isPlay and
                    // waking the thread lets its step loop exit, after which the thread hides the
                    // moving marker.
                    if (latlngs != null && !latlngs.isNullOrEmpty()) {
                        if (isPlay) {
                            isPlay = false
                            synchronized(lock) {
                                lock.notify()
                            }
                            setPauseOrPlayView()
                        }
                    }

                    // The indicator has no ViewPager behind it, so selection and the underline
                    // position are set by hand here.
                    commonNavigator.onPageSelected(index)
                    commonNavigator.onPageScrolled(index, 0f, 0)
                    // Tab index maps to all_date in reverse: tab 0 sends 2, tab 1 sends 1 and tab
                    // 2 sends 0. The initial selection of tab 2 below matches the
                    // getTracksFromServer(0) call in initData.
                    when (index) {
                        2 -> getTracksFromServer(0)
                        1 -> getTracksFromServer(1)
                        0 -> getTracksFromServer(2)
                    }

                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(com.calvemex.adlibrary.R.color.color_333333))
                indicator.setMode(1)
                return indicator
            }
        }
        commonNavigator.onPageSelected(2)
        dataBinding.magicIndicator.navigator = commonNavigator

    }

    override fun initData() {
        super.initData()
        // mBaiduMap is lateinit and is first assigned here; every other map call in this class
        // relies on this having run.
        mBaiduMap = dataBinding.map.map
        dataBinding.map.showZoomControls(false)
        getTracksFromServer(0)
        viewModel.getCurrentLocation(MMKVManage.uid, MMKVManage.bind_id)
    }

    private fun getTracksFromServer(all_date: Int) {
        viewModel.getFootPrintInfo(MMKVManage.uid, MMKVManage.bind_id, all_date)
    }

    override fun onResume() {
        super.onResume()
        dataBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing isPlay and notifying under lock wakes a paused playback thread so its loops see
        // isPlay false and end; removing Handler callbacks drops marker moves it has already
        // posted.
        isPlay = false
        synchronized(lock) {
            isPause = false
            lock.notify()
        }
        mHandler?.let {
            it.removeCallbacksAndMessages(null)
        }
        mBitmapCar?.let {
            it.recycle()
        }
        mGreenTexture?.let {
            it.recycle()
        }
        mBaiduMap.clear()
        dataBinding.map.onDestroy()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.icBack.setOnClickListener {
            finish()
        }
        dataBinding.play.setOnClickListener {
            if (latlngs.isNullOrEmpty()) {
                ToastUtils.toastDark("\u6ca1\u6709\u8db3\u8ff9")
            } else {
                // While playing, the button toggles pause. On resume, notify runs before isPause
                // flips; the thread makes a single wait call with no loop around it, so one notify
                // lets it continue.
                if (isPlay) {
                    if (isPause) {
                        synchronized(lock) {
                            lock.notify()
                        }
                    }
                    isPause = !isPause
                    setPauseOrPlayView()
                } else {
                    // Starting shows the moving marker at the first point, binds a fresh Handler
                    // to the main looper for the thread's posts, and starts the thread.
                    // mMoveMarker exists here because drawPolyLine creates it whenever latlngs is
                    // not empty.
                    isPlay = true
                    isPause = false
                    mMoveMarker!!.isVisible = true
                    mMoveMarker!!.position = LatLng(latlngs[0].latitude, latlngs[0].longitude)
                    mHandler = Handler(mainLooper)
                    moveLooper()
                    setPauseOrPlayView()


                }
            }
        }
        // Returning true marks the marker click as handled.
        mBaiduMap.setOnMarkerClickListener {
            focusMarker(it)
            return@setOnMarkerClickListener true
        }

    }

    private fun setPauseOrPlayView() {
        // icon_play is shown while paused and icon_display while playing; the thread also sets
        // icon_play when playback ends.
        if (isPause) {
            dataBinding.play.setImageResource(R.drawable.icon_play)
        } else {
            dataBinding.play.setImageResource(R.drawable.icon_display)
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.footListMLD.observe(this) { info ->
            if (info.isNullOrEmpty()) {
                emptyData()
                MapUtils.getInstance().getLocation(locationCallback)
                ToastUtils.toastDark(R.string.footprint_null)
            } else {
                emptyData()
                // Clearing first keeps overlays from the previous range from stacking up under the
                // new ones.
                mapDataList.addAll(info.reversed())
                updateMap()
            }

        }
        viewModel.locationMLD.observe(this) {
            // Only a null location is reported; a non-null value isn't used here.
            it ?: ToastUtils.toast(R.string.bind_location_error)
        }
    }

    /**
     * Removes this class's overlays from the map and hides the detail panel and avatar until a
     * marker is focused again.
     */
    private fun emptyData() {
        latlngs.clear()
        mapDataList.clear()
        mPolyline?.remove()
        mMoveMarker?.remove()
        if (mMarkerList.isNotEmpty()) {
            mMarkerList.forEach { it.remove() }
        }
        dataBinding.detailLl.visibility = View.GONE
        dataBinding.userHead.visibility = View.GONE
    }


    private fun updateMap() {
        initMap()
        drawPolyLine()
    }

    private fun initMap() {
        // Centres on the first raw, unconverted record at zoom 19; drawPolyLine, which runs right
        // after, moves the camera to the last converted point at zoom 18.
        val tempStatus = MapStatusUpdateFactory.newLatLngZoom(
            LatLng(
                mapDataList[0].latitude,
                mapDataList[0].longitude
            ), 19f
        )
        mBaiduMap.setMapStatus(tempStatus)
        mBaiduMap.setViewPadding(30, 0, 30, 20)
    }

    /**
     * Builds a numbered marker icon by inflating a layout and rendering it to a bitmap;
     * getSelectPoint does the same with the selected layout. Each call makes a new descriptor.
     */
    private fun getModelPoint(position: Int): BitmapDescriptor {

        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.layout_point_model, null, false)

        val index = rootView.findViewById<TextView>(R.id.point_index)
        index.text = position.toString()

        return BitmapDescriptorFactory.fromView(rootView)
    }

    private fun getSelectPoint(position: Int): BitmapDescriptor {

        val rootViewSel = LayoutInflater.from(this)
            .inflate(R.layout.layout_point_select, null, false)
        rootViewSel.findViewById<TextView>(R.id.point_index).text = position.toString()

        return BitmapDescriptorFactory.fromView(rootViewSel)
    }

    /**
     * Descriptors created when the activity is constructed and shared by every draw; onDestroy
     * recycles the texture and the car icon.
     */
    private val mGreenTexture = BitmapDescriptorFactory.fromResource(R.mipmap.path_bg)
    private val mBitmapCar = BitmapDescriptorFactory.fromResource(R.mipmap.marker_my)
    private val mBitmapStart = BitmapDescriptorFactory.fromResource(R.mipmap.marker_start)
    private val mBitmapEnd = BitmapDescriptorFactory.fromResource(R.mipmap.marker_end)

    private fun drawPolyLine() {
        //轨迹（polyline），后台存贮的都是GPS坐标，所以需要数组转换方法将wgs84坐标转换为百度坐标
        latlngs.clear()
        // Each record is converted from WGS-84 to BD-09, and the returned array is read as
        // [latitude, longitude].
        for (pathBean in mapDataList) {
            val latlngbd =
                CoordinateConvert.wgs2BD09(pathBean.latitude, pathBean.longitude)
            latlngs.add(LatLng(latlngbd[0], latlngbd[1]))
        }
        val polyLatlngs = arrayListOf<LatLng>()
        with(polyLatlngs) {
            addAll(latlngs)
        }
        //polyline绘制
        if (polyLatlngs.size >= 2) {
            val options: OverlayOptions = PolylineOptions()
                .points(polyLatlngs)
                .width(48)
                .customTexture(mGreenTexture)
                .dottedLine(true)
            //获取绘制的覆盖物
            mPolyline = mBaiduMap.addOverlay(options) as Polyline
        }
        // The marker that moves along the track while it plays, hidden until then.
        mMoveMarker = mBaiduMap.addOverlay(MarkerOptions().position(latlngs[0]).icon(mBitmapCar).anchor(0.5f, 0.5f).visible(false)) as Marker
        //绘制标记
        for (i in latlngs.indices) {
            // Markers are numbered from 1 in drawing order; the number is stored in extraInfo as
            // "index" so focusMarker can rebuild the normal or selected icon.
            val id = i + 1

            val extraInfo = Bundle().apply {
                // "endTime" and "time" both hold the same createTime, so focusMarker takes its
                // single-time branch for these markers.
                putString("endTime", mapDataList[i].createTime)
                putString("time", mapDataList[i].createTime)
                putString("index", id.toString())
                putString("type", mapDataList[i].type.toString())
            }
            val option: OverlayOptions =
                MarkerOptions()
                    .position(
                        latlngs[i]
                    )
                    .icon(getModelPoint(id))
                    .anchor(0.5f, 0.5f)
                    .extraInfo(extraInfo)
            val marker = mBaiduMap.addOverlay(option) as Marker
            mMarkerList.add(marker)
        }
        // This line and latlngs[0] above need at least one point; observerData calls updateMap
        // only with a non-empty list.
        val latLng = latlngs[latlngs.size - 1]
        val mapStatus1 = MapStatus.Builder().target(latLng).zoom(18f).build()
        //平移
        val update: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus1)
        //设置中心点
        mBaiduMap.setMapStatus(update)
        //聚焦最后一个标记
        focusMarker(mMarkerList[mMarkerList.lastIndex])
    }

    /**
     * 获取下一点的角度（logo的旋转角度）
     *
     * @param startIndex 当前索引
     */
    private fun getAngle(startIndex: Int): Double {
        // Angle toward the next polyline vertex, or -1.0 when startIndex is the last vertex. It
        // reads mPolyline, which is set only after a track of two or more points is drawn.
        if ((startIndex + 1) >= mPolyline!!.points.size) return -1.0
        val startPoint = mPolyline!!.points[startIndex]
        val endPoint = mPolyline!!.points[startIndex + 1]
        return getAngle(startPoint, endPoint)
    }

    /**
     * 根据点获取图标转的角度
     *
     * @param fromPoint 起点
     * @param toPoint 终点
     */
    private fun getAngle(fromPoint: LatLng, toPoint: LatLng): Double {
        // Heading in degrees, with north 0, east -90, south 180 and west 90. For a sloped line,
        // atan gives the line's angle, and 180 is added when the latitude change and the slope
        // have opposite signs, which means moving west. Example: from (0,0) to (1,1) the slope is
        // 1 and delta is 0, so 180*0.25 - 90 = -45. From (0,0) to (1,-1) the slope is -1 and delta
        // is 180, so -45 + 180 - 90 = 45.
        val slope = getSlope(fromPoint, toPoint)
        return if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
        } else if (slope == 0.0) {
            if (toPoint.longitude > fromPoint.longitude) -90.0 else 90.0
        } else {
            var deltAngle = 0.0
            if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
                deltAngle = 180.0
            }
            var radio =
                Math.atan(slope) / Math.PI
            180 * radio + deltAngle - 90
        }
    }

    /**
     * 根据点和斜率算出截距
     */
    private fun getInterception(slope: Double, point: LatLng): Double {
        // With latitude as y and longitude as x, the line is lat = slope*lng + intercept; the
        // playback loop uses this to recover longitude from latitude.
        return point.latitude - slope * point.longitude
    }

    /**
     * 算出斜率
     */
    private fun getSlope(fromPoint: LatLng, toPoint: LatLng): Double {
        // Equal longitudes give a vertical line; Double.MAX_VALUE stands for an infinite slope and
        // is tested by equality in the callers.
        return if (toPoint.longitude == fromPoint.longitude) {
            Double.MAX_VALUE
        } else {
            (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
        }
    }

    /**
     * 计算每次X轴移动的距离
     */
    private fun getXMoveDistance(slope: Double): Double {
        // Longitude part of one step. The formula reduces to DISTANCE/sqrt(1+slope²), and together
        // with getYMoveDistance's DISTANCE*|slope|/sqrt(1+slope²) the two parts form a step of
        // length DISTANCE. For slope 1 each part is about 0.0000035355. Vertical and horizontal
        // lines get the full DISTANCE.
        if (slope == Double.MAX_VALUE || slope == 0.0) {
            return DISTANCE
        }
        return Math.abs(DISTANCE * 1 / slope / Math.sqrt(1+1 / (slope * slope)))
    }

    private fun getYMoveDistance(slope: Double): Double {
        return if (slope == Double.MAX_VALUE || slope == 0.0) {
            DISTANCE
        } else Math.abs(DISTANCE * slope / Math.sqrt(1 + slope * slope))
    }

    fun moveLooper() {
        // For each segment i to i+1, the thread sets the heading on the main thread, then steps
        // from start toward end. At the last index it clears isPlay, so the else branch hides the
        // marker, restores the play icon and breaks, which also ends the outer while.
        Thread {
            while (isPlay) {
                for (i in 0 until latlngs.size) {
                    if (i == latlngs.size - 1) {
                        isPlay = false
                    }
                    if (isPlay) {
                        val startPoint = latlngs[i]
                        val endPoint = latlngs[i + 1]
                        mMoveMarker!!.position = startPoint
                        mHandler!!.post {
                            if (dataBinding.map == null) {
                                return@post
                            }
                            mMoveMarker!!.rotate = getAngle(startPoint, endPoint).toFloat()
                        }
                        val slope = getSlope(startPoint, endPoint)
                        // 是不是正向的标示（向上设为正向）
                        val isReverse = startPoint.latitude > endPoint.latitude
                        val isYReverse = startPoint.longitude > endPoint.longitude
                        val intercept = getInterception(slope, startPoint)
                        // The loop subtracts these values, so a positive distance moves toward
                        // smaller values: moving south (isReverse) makes latitude fall, and moving
                        // west (isYReverse) makes longitude fall.
                        val xMoveDistance =
                            if (isYReverse) getXMoveDistance(slope) else -1 * getXMoveDistance(
                                slope
                            )
                        val yMoveDistance =
                            if (isReverse) getYMoveDistance(slope) else -1 * getYMoveDistance(
                                slope
                            )

                        var tempLat = startPoint.latitude
                        var tempLng = startPoint.longitude
                        // Runs while the current point is still on the start side of the end point
                        // in both axes and playback is not stopped. Latitude advances for vertical
                        // and sloped segments and longitude for horizontal ones; for a sloped
                        // segment the point's longitude is recomputed from the line.
                        while ((tempLat > endPoint.latitude) == isReverse && (tempLng > endPoint.longitude) == isYReverse && isPlay) {
                            val tempPoint: LatLng? = if (slope == Double.MAX_VALUE) {
                                val point = LatLng(tempLat, tempLng)
                                tempLat -= yMoveDistance
                                point
                            } else if (slope == 0.0) {
                                tempLng -= xMoveDistance
                                LatLng(tempLat, tempLng)
                            } else {
                                val point = LatLng(tempLat, (tempLat - intercept) / slope)
                                tempLat -= yMoveDistance
                                point
                            }
                            // A point at exactly 0,0 is skipped, with no post or sleep.
                            if (tempPoint!!.latitude == 0.0 && tempPoint.longitude == 0.0) {
                                continue
                            }
                            // Each step's position is applied to the marker on the main thread
                            // through mHandler.
                            mHandler!!.post {
                                if (dataBinding.map == null) {
                                    return@post
                                }
                                mMoveMarker!!.position = tempPoint
                                mMoveMarker!!.setPositionWithInfoWindow(tempPoint)
                            }
                            // After each 30 ms step the thread checks isPause under lock and waits
                            // until a notify from the play button, a tab click or onDestroy.
                            try {
                                Thread.sleep(TIME_INTERVAL.toLong())
                                synchronized(lock) {
                                    if (isPause) {
                                        lock.wait()
                                    }
                                }
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        isPause = false
                        mMoveMarker!!.isVisible = false
                        runOnUiThread { dataBinding.play.setImageResource(R.drawable.icon_play) }
                        break
                    }
                }
            }
        }.start()
    }

    private var moldMarker: Marker? = null
    /**
     * Receives MapUtils results, told apart by intent action. "getLocation" carries lat/lng
     * (default 0.0) and centres the map at zoom 15. "getRQuery" carries the reverse-geocoded
     * address for the focused marker. A null intent shows a location-failed toast.
     */
    private val locationCallback = MapUtils.LocationCallback { intent ->
        intent?.let {
            if (it.action == "getLocation") {
                val lat = it.getDoubleExtra("lat", 0.0)
                val lng = it.getDoubleExtra("lng", 0.0)
                latLng = LatLng(lat, lng)
                mBaiduMap.setMapStatus(
                    MapStatusUpdateFactory.newLatLng(
                        latLng
                    )
                )
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
            } else if (it.action == "getRQuery") {
                val addressName = it.getStringExtra("addressName")
                val details = it.getStringExtra("description")
                dataBinding.footWatchAddress.text = details
                dataBinding.footWatchAddressDetail.text = addressName
            }
        } ?: ToastUtils.toast(R.string.location_now_failed)
    }


    private fun focusMarker(marker: Marker) {
        // Puts the previously focused marker back to its normal numbered icon before the new one
        // is highlighted.
        moldMarker?.let {
            val index = it.extraInfo.getString("index")
            index?.let { point ->
                it.icon = getModelPoint(Integer.parseInt(point))
            }
        }
        val extraInfo: Bundle = marker.extraInfo
        val index = extraInfo.getString("index")
        index?.let {
            marker.icon = getSelectPoint(Integer.parseInt(it))
        }

        // The time strings are numeric timestamps, parsed with toLong and then formatted. A single
        // time is shown when "time" equals "endTime"; otherwise a "time-endTime" range is shown.
        val simpleDateSdf =
            if (extraInfo.getString("time") == extraInfo.getString("endTime")) {
                var time = extraInfo.getString("time") ?: null
                time = time?.toLong()?.let {
                    DateUtils.getTimeOfFormat(
                        it,
                        DateUtils.YYYY_MM_DD_HH_MM_SLASH_FORMAT
                    )
                }
                getString(R.string.foot_refresh_time) + time
            } else {
                val endTime = extraInfo.getString("endTime")?.toLong()?.let {
                    DateUtils.getTimeOfFormat(
                        it,
                        DateUtils.YYYY_MM_DD_HH_MM_SLASH_FORMAT
                    )
                }
                var time = extraInfo.getString("time")?.toLong()?.let {
                    DateUtils.getTimeOfFormat(
                        it,
                        DateUtils.YYYY_MM_DD_HH_MM_SLASH_FORMAT
                    )
                }
                getString(R.string.foot_refresh_time) + time + "-" + endTime
            }

        dataBinding.footWatchTime.text = simpleDateSdf

        // Type 2 shows the wifi icon, 4 the station icon and 0 the gps icon; any other value
        // leaves the previous icon in place.
        extraInfo.getString("type")?.let {
            if (!it.isNullOrBlank()) {
                if (Integer.parseInt(extraInfo.getString("type")!!) == 2) {
                    dataBinding.footWatchIcon.setImageResource(R.drawable.icon_wifi)
                } else if (Integer.parseInt(extraInfo.getString("type")!!) == 4) {
                    dataBinding.footWatchIcon.setImageResource(R.drawable.icon_station)
                } else if (Integer.parseInt(extraInfo.getString("type")!!) == 0) {
                    dataBinding.footWatchIcon.setImageResource(R.drawable.icon_gps)
                }
            }
        }

        val position = marker.position
        // Reverse-geocodes the marker's BD-09 position; the address fields are filled in later,
        // when locationCallback receives "getRQuery".
        MapUtils.getInstance().getRQuery(position, locationCallback)

        dataBinding.detailLl.visibility = View.VISIBLE
        dataBinding.userHead.visibility = View.VISIBLE

        // Kept so the next focusMarker call can restore this marker's normal icon.
        moldMarker = marker
    }

    private fun setAnchorZero() {
    }

}
