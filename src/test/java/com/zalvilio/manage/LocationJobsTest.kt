/*
 * Drives the map tab of the main screen and the location screens it opens under Robolectric, with
 * canned backend replies and map SDK objects read back directly. setUp seeds the bind list, the
 * watch's last position and empty fence and record lists; locationTab then opens the main screen,
 * waits for the binding and the watch position, and switches to the map tab, from which most tests
 * reach their screen through the intent recorded by nextStarted. Server and phone positions are
 * WGS-84 while the map works in BD-09, so expected map points go through bd, whereas request
 * bodies are checked against raw values. Polling is driven by advancing the main looper clock with
 * idleSeconds.
 */
package com.zalvilio.manage

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.RefreshMap
import com.calvemex.libcommon.utils.rxbus.WatchOnLineChange
import com.selravia.push.message.MessageResponse
import com.selravia.push.message.process.Push300TypeProcesor
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.requestsTo
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.fragment.LocationFragment
import com.zalvilio.manage.ui.geo.FootprintActivity
import com.zalvilio.manage.ui.geo.GeofenceActivity
import com.zalvilio.manage.ui.geo.GeofenceMapActivity
import com.zalvilio.manage.ui.geo.SugSearchActivity
import com.zalvilio.manage.ui.geo.UploadSettingActivity
import com.zalvilio.manage.util.CoordinateConvert
import com.zalvilio.manage.util.NavigationUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The map tab of the main screen, navigation, upload frequency,
 * footprint, geofences and fence records, against the backend stand-in and the map stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    /**
     * Started once per class, so requests to a path add up over the class's tests; counts are
     * taken against a baseline where that matters.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        /**
         * All paths share this prefix; LAST is the polled watch position and LOCATE the request
         * asking the watch to locate itself.
         */
        private const val API = "/app-api/control/app/"
        private const val LAST = API + "location/getLastLocation"
        private const val LOCATE = API + "location/requestLocation"
        private const val FENCES = API + "fence/getElectronicFenceList"
        private const val RECORDS = API + "fenceRecord/getElectronicFenceRecordList"
        /**
         * One enabled fence with switchFlag 1, radius 800 and type 1; the switch, edit and delete
         * checks below read their expected values from it.
         */
        private const val FENCE = """{"latitude":"39.9","longitude":"116.4","radius":"800","name":"School","type":1,
            "userId":"20001","enable":"1","id":"f1","switchFlag":1,"createTime":"1","address":"Road 1"}"""
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun put(path: String, json: String) = AppHarness.backend.put(path, json)

    /** The body of the last request to [path], once there is one. */
    private fun body(path: String): String {
        // Waits for at least one request, then returns the newest, so repeated calls read the most
        // recent body.
        idleUntil { requestsTo(path).isNotEmpty() }
        return requestsTo(path).last().body
    }

    @Before
    fun setUp() {
        // Routing is reset and the user signed in before any reply is seeded, so every test starts
        // from the same state.
        AppHarness.resetRouter()
        AppHarness.signIn()
        // Location permissions are granted up front so the map tab and the fence screens can ask
        // for the phone's position without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The bind list must hold user 20001 before the main screen reads it; locationTab waits
        // until bind_id takes this value.
        put(API + "bind/getBindList", """{"data":[{"userId":"20001","name":"Grandma","imei":"860000000000001","isadmin":1,"hsman":"SPRD","hstype":"W57"}]}""")
        // Watch at 39.916527, 116.397128 in WGS-84; the map tab centres on its BD-09 conversion.
        put(LAST, """{"data":{"userId":"20001","type":1,"longitude":116.397128,"latitude":39.916527,"address":"a","createTime":"1797465600000"}}""")
        // Empty lists by default so screens that fetch them get a valid reply; tests override them
        // with put.
        put(FENCES, """{"data":[]}""")
        put(RECORDS, """{"data":[]}""")
    }

    @After
    fun tearDown() = AppHarness.reset()

    /** The main screen as the start leaves it (home tab, which reads the watches), then its map tab. */
    private fun locationTab(): LocationFragment {
        // Opened directly so the home tab starts first and reads the watches.
        val main = AppHarness.open<MainActivity>(Intent(app, MainActivity::class.java)).get()
        idleUntil { MMKVManage.bind_id == "20001" }
        // The fragment is looked up by its tag and counts as ready only once wLatLng is set from
        // the last location; also captures it for the return.
        main.findViewById<View>(R.id.rb_location).performClick()
        lateinit var fragment: LocationFragment
        idleUntil {
            (main.supportFragmentManager.findFragmentByTag("main_page_1") as LocationFragment?)
                ?.also { fragment = it }?.wLatLng != null
        }
        return fragment
    }

    /**
     * Advances the main looper in 200 ms steps, five per second, so 11 seconds is 55 steps; the
     * short real sleep between steps gives background request threads time to deliver their
     * replies.
     */
    private fun idleSeconds(seconds: Int) = repeat(seconds * 5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(10)
    }

    /**
     * Reads the map's overlays by reflection through its declared method named overlays, made
     * accessible first; the result is cast to a list without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun overlays(map: BaiduMap) =
        BaiduMap::class.java.getDeclaredMethod("overlays").apply { isAccessible = true }.invoke(map) as List<Overlay>

    /**
     * Converts a WGS-84 point to BD-09, reading the result array as latitude at index 0 and
     * longitude at index 1.
     */
    private fun bd(lat: Double, lng: Double) = CoordinateConvert.wgs2BD09(lat, lng).let { LatLng(it[0], it[1]) }

    /**
     * Within 1e-6 degrees on each axis; a null actual fails on !! rather than with an assertion
     * message.
     */
    private fun assertNear(expected: LatLng, actual: LatLng?) {
        assertEquals(expected.latitude, actual!!.latitude, 1e-6)
        assertEquals(expected.longitude, actual.longitude, 1e-6)
    }

    /**
     * Compares only the latest toast with the text of the string resource.
     */
    private fun toastIs(res: Int) = ShadowToast.getTextOfLatestToast() == app.getString(res)

    /**
     * Measuring and laying out at 1080 by 1920 makes the RecyclerView create its visible rows;
     * rows beyond that height are not returned.
     */
    private fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Pages are found by simple class name; the view of the first match is returned, and a missing
     * page throws.
     */
    private fun page(activity: GeofenceActivity, name: String) =
        activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()

    /**
     * Feeds a GPS fix stamped with the current time to Robolectric's LocationManager shadow, which
     * hands it to listeners on that provider.
     */
    private fun phoneAt(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    @Test
    fun mapTabShowsTheWatchLocatesNowAndFollowsItsState() {
        val fragment = locationTab()
        val map = fragment.mBaiduMap
        // The first centre is the server position converted to BD-09, at zoom 15.
        assertNear(bd(39.916527, 116.397128), map.mapStatus.target)
        assertEquals(15f, map.mapStatus.zoom)
        // The child page asked the watch to locate itself; a new position arrives at the next poll.
        assertTrue(body(LOCATE).contains("\"userId\":\"20001\""))
        // A new position; the screen polls on a timer, so 11 seconds of looper time pass before
        // the refresh toast and the move are expected.
        put(LAST, """{"data":{"userId":"20001","type":0,"longitude":116.5,"latitude":40.0,"address":"x","createTime":"1797469200000"}}""")
        idleSeconds(11)
        idleUntil { toastIs(R.string.location_refresh_success) }
        assertNear(bd(40.0, 116.5), map.mapStatus.target)
        // A marker must sit exactly at the fragment's watch point.
        assertTrue(overlays(map).any { it is Marker && it.position == fragment.wLatLng })

        val view = fragment.requireView()
        // The map-type button toggles satellite and back; the plus button then raises zoom by one,
        // from 15 to 16.
        view.findViewById<View>(R.id.location_map).performClick()
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        view.findViewById<View>(R.id.location_map).performClick()
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        view.findViewById<View>(R.id.iv_plus).performClick()
        assertEquals(16f, map.mapStatus.zoom)

        // Online state 0 for user 20001 shows the error view and state 1 hides it again.
        RxBus.get().post(WatchOnLineChange("20001", 0))
        idleUntil { view.findViewById<View>(R.id.location_error).visibility == View.VISIBLE }
        RxBus.get().post(WatchOnLineChange("20001", 1))
        idleUntil { view.findViewById<View>(R.id.location_error).visibility == View.GONE }

        // The phone's own position: centred with its marker.
        phoneAt(31.23, 121.47)
        // location_my recentres on the phone fix, so the test waits until the centre leaves the
        // watch's latitude and then checks the BD-09 of 31.23, 121.47.
        view.findViewById<View>(R.id.location_my).performClick()
        idleUntil { map.mapStatus.target.latitude != fragment.wLatLng!!.latitude }
        assertNear(bd(31.23, 121.47), map.mapStatus.target)
    }

    @Test
    fun locateNowWithoutANewPositionPollsSixTimesThenGivesUp() {
        locationTab()
        // Polling follows the locate request, so the baseline is taken only once that request is
        // seen.
        idleUntil { requestsTo(LOCATE).isNotEmpty() }
        val before = AppHarness.settledCount(LAST)
        // The stored position never changes, so over 80 seconds of looper time the screen reads
        // the last position six more times, then gives up with the watch_location_later toast.
        idleSeconds(80)
        assertEquals(6, requestsTo(LAST).size - before)
        assertTrue(toastIs(R.string.watch_location_later))
    }

    @Test
    fun refreshMapReadsTheLocationAgainAndLogOutStopsPolling() {
        locationTab()
        idleUntil { requestsTo(LOCATE).isNotEmpty() }
        val before = requestsTo(LAST).size
        // RefreshMap leads to another read; LogOut then stops polling, so the count taken a second
        // later stays the same for 30 more seconds.
        RxBus.get().post(RefreshMap())
        idleUntil { requestsTo(LAST).size > before }
        RxBus.get().post(LogOut())
        idleSeconds(1)
        val after = AppHarness.settledCount(LAST)
        idleSeconds(30)
        assertEquals(after, requestsTo(LAST).size)
    }

    @Test
    fun navigationOpensTheInstalledMapApp() {
        val fragment = locationTab()
        val view = fragment.requireView()
        // With no map app installed the button only shows map_error.
        view.findViewById<View>(R.id.location_navigation).performClick()
        assertTrue(toastIs(R.string.map_error))

        // Once the Baidu Maps package is installed the chooser shows its entry while the
        // gdmap_linear entry stays hidden.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        view.findViewById<View>(R.id.location_navigation).performClick()
        idleUntil { fragment.requireActivity().findViewById<View>(R.id.bdmap_linear) != null }
        val activity = fragment.requireActivity()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.gdmap_linear).visibility)
        // The started intent targets that package with a direction URI whose destination is the
        // fragment's watch point.
        activity.findViewById<View>(R.id.bdmap_linear).performClick()
        val started = nextStarted()
        assertEquals("com.baidu.BaiduMap", started.`package`)
        val point = fragment.wLatLng!!
        assertTrue(started.dataString!!, started.dataString!!.startsWith("baidumap://map/direction?destination=latlng:${point.latitude},${point.longitude}"))
    }

    @Test
    fun uploadFrequencyIsReadAndSetByTheAdminOnly() {
        // Server frequency 30 selects adapter position 3 once the screen has loaded.
        put(API + "location/getUploadFrequency", """{"data":{"frequency":30}}""")
        put(API + "location/setUploadFrequency", """{"data":true}""")
        locationTab().requireView().findViewById<View>(R.id.location_quency).performClick()
        val controller = AppHarness.open<UploadSettingActivity>(nextStarted())
        val activity = controller.get()
        idleUntil { activity.uploadAdapter.position == 3 }

        // Row 4 stands for 60, sent as frequency 60; the screen finishes after the save.
        rows(activity.findViewById(R.id.time_picker))[4].performClick()
        activity.findViewById<View>(R.id.upload_btn).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(requestsTo(API + "location/setUploadFrequency").single().body.contains("\"frequency\":60"))

        // A plain guardian may not change it.
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; isadmin = 2 })
        // A second screen opened with a plain guardian binding refuses the save with
        // need_manage_permission, so the request count stays at 1.
        val second = AppHarness.open<UploadSettingActivity>(Intent(app, UploadSettingActivity::class.java)).get()
        second.findViewById<View>(R.id.upload_btn).performClick()
        assertTrue(toastIs(R.string.need_manage_permission))
        assertEquals(1, requestsTo(API + "location/setUploadFrequency").size)
    }

    @Test
    fun footprintDrawsTheDaysTrackAndPlaysIt() {
        // Three points sent newest first by createTime; the line is expected oldest first.
        put(API + "location/getLocationList", """{"data":[
            {"userId":"20001","type":0,"longitude":116.42,"latitude":39.92,"address":"c","createTime":"1797472800000"},
            {"userId":"20001","type":2,"longitude":116.41,"latitude":39.91,"address":"b","createTime":"1797469200000"},
            {"userId":"20001","type":0,"longitude":116.40,"latitude":39.90,"address":"a","createTime":"1797465600000"}]}""")
        locationTab().requireView().findViewById<View>(R.id.location_track).performClick()
        // Opened from the intent the track button recorded.
        val activity = AppHarness.open<FootprintActivity>(nextStarted()).get()
        val map = activity.findViewById<MapView>(R.id.map).map
        idleUntil { overlays(map).any { it is Polyline } }
        val line = overlays(map).filterIsInstance<Polyline>().single()
        // Drawn oldest first (the server sends newest first); the last point is focused.
        assertEquals(listOf(bd(39.90, 116.40), bd(39.91, 116.41), bd(39.92, 116.42)).map { it.latitude }, line.points.map { it.latitude })
        // The point markers carry an index extra; the playback marker has no extra, which the play
        // checks use to tell them apart.
        assertEquals(3, overlays(map).count { it is Marker && it.extraInfo?.getString("index") != null })
        assertNear(bd(39.92, 116.42), map.mapStatus.target)
        // The first request is for timeType 0, the first tab.
        assertTrue(requestsTo(API + "location/getLocationList")[0].body.contains("\"timeType\":0"))

        // Play shows the moving marker at once.
        activity.findViewById<View>(R.id.play).performClick()
        assertTrue(overlays(map).filterIsInstance<Marker>().any { it.isVisible && it.extraInfo == null })

        // Another day with no track: the map is emptied and the user told.
        put(API + "location/getLocationList", """{"data":[]}""")
        // The tab titles are nested views, so collect walks the indicator's tree depth first and
        // gathers them in order; titles[1] is the second tab.
        val titles = ArrayList<ClipPagerTitleView>()
        fun collect(v: View) { if (v is ClipPagerTitleView) titles.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(activity.findViewById(R.id.magic_indicator))
        titles[1].performClick()
        idleUntil { overlays(map).none { it is Polyline } }
        // Choosing the second tab requests timeType 1, and the empty reply clears the old line.
        assertTrue(requestsTo(API + "location/getLocationList").last().body.contains("\"timeType\":1"))

        // A short track played to the end: the moving marker is hidden and the play icon back.
        put(API + "location/getLocationList", """{"data":[
            {"userId":"20001","type":0,"longitude":116.40001,"latitude":39.90001,"address":"b","createTime":"1797469200000"},
            {"userId":"20001","type":0,"longitude":116.40,"latitude":39.90,"address":"a","createTime":"1797465600000"}]}""")
        // Two points 0.00001 degrees apart make playback end quickly; the moving marker is then
        // hidden and the play image goes back to icon_play.
        titles[2].performClick()
        idleUntil { overlays(map).any { it is Polyline } }
        activity.findViewById<View>(R.id.play).performClick()
        assertTrue(overlays(map).filterIsInstance<Marker>().any { it.isVisible && it.extraInfo == null })
        idleUntil { overlays(map).filterIsInstance<Marker>().none { it.isVisible && it.extraInfo == null } }
        idleUntil { shadowOf(activity.findViewById<ImageView>(R.id.play).drawable).createdFromResId == R.drawable.icon_play }
    }

    @Test
    fun geofencesAreListedSwitchedDeletedAndAdded() {
        put(FENCES, """{"data":[$FENCE]}""")
        put(API + "fence/updateElectronicFenceStatus", """{"data":true}""")
        put(API + "fence/delElectronicFence", """{"data":true}""")
        put(API + "fence/addElectronicFence", """{"data":true}""")
        locationTab().requireView().findViewById<View>(R.id.location_fence).performClick()
        val geofence = AppHarness.open<GeofenceActivity>(nextStarted()).get()
        idleUntil { requestsTo(FENCES).isNotEmpty() }
        val list = page(geofence, "FenceSetFragment").findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows(list).size == 1 }
        val row = rows(list)[0]
        assertEquals("School", row.findViewById<TextView>(R.id.fence_title).text.toString())

        // The fence is on, so the switch sends status 0 and shows fence_has_close.
        row.findViewById<View>(R.id.fence_switch).performClick()
        assertTrue(body(API + "fence/updateElectronicFenceStatus").contains("\"status\":0"))
        idleUntil { toastIs(R.string.fence_has_close) }

        // Delete asks for confirmation in a dialog whose sure button appears on the screen; the
        // request then names id f1.
        row.findViewById<View>(R.id.fence_delete).performClick()
        idleUntil { geofence.findViewById<View>(R.id.sure) != null }
        geofence.findViewById<View>(R.id.sure).performClick()
        assertTrue(body(API + "fence/delElectronicFence").contains("\"id\":\"f1\""))

        // A new fence starts at the phone's position with 500 m; it needs a name.
        phoneAt(39.95, 116.35)
        // The phone fix exists before the add screen starts, which centres its circle on the BD-09
        // of that fix.
        page(geofence, "FenceSetFragment").findViewById<View>(R.id.add_fence).performClick()
        val add = AppHarness.open<GeofenceMapActivity>(nextStarted()).get()
        val map = add.findViewById<MapView>(R.id.map).map
        idleUntil { overlays(map).any { it is Circle } }
        assertNear(bd(39.95, 116.35), (overlays(map).first { it is Circle } as Circle).center)
        assertTrue(add.findViewById<android.widget.CheckBox>(R.id.check_danger).isChecked) // as drawn
        // Saving without a name shows fence_name_first and sends nothing, so the later single()
        // sees one add request.
        add.findViewById<View>(R.id.save).performClick()
        assertTrue(toastIs(R.string.fence_name_first))
        add.findViewById<EditText>(R.id.fence_name).setText("Park")
        // Progress 300 is expected to be saved as radius 800, 500 above the progress.
        add.findViewById<SeekBar>(R.id.seekbar).progress = 300
        add.findViewById<View>(R.id.save).performClick()
        idleUntil { add.isFinishing }
        val body = requestsTo(API + "fence/addElectronicFence").single().body
        // The new fence is sent with type 0 and the phone's WGS-84 latitude 39.95, not the BD-09
        // value shown on the map.
        assertTrue(body, body.contains("\"name\":\"Park\"") && body.contains("\"radius\":\"800\"") && body.contains("\"type\":0"))
        assertEquals(39.95, Regex("\"latitude\":([0-9.]+)").find(body)!!.groupValues[1].toDouble(), 1e-5)
    }

    /** Without a fix of the phone, a new fence starts at the watch's last position (WGS-84 from the server). */
    @Test
    fun aNewFenceStartsAtTheWatchWhenThePhoneHasNoFix() {
        // The admin binding is set directly, since this test skips the main screen.
        put(API + "fence/addElectronicFence", """{"data":true}""")
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; isadmin = 1 })
        val geofence = AppHarness.open<GeofenceActivity>(Intent(app, GeofenceActivity::class.java)).get()
        page(geofence, "FenceSetFragment").findViewById<View>(R.id.add_fence).performClick()
        val add = AppHarness.open<GeofenceMapActivity>(nextStarted()).get()
        val map = add.findViewById<MapView>(R.id.map).map
        idleUntil { overlays(map).any { it is Circle } } // the phone has no fix: its search ends in getLocationError
        // The expected centre uses NavigationUtils.WGS84ToBD09 here, while the request body
        // carries the server's WGS-84 values unchanged.
        assertNear(NavigationUtils.WGS84ToBD09(39.916527, 116.397128), (overlays(map).first { it is Circle } as Circle).center)
        add.findViewById<EditText>(R.id.fence_name).setText("Home")
        val before = requestsTo(API + "fence/addElectronicFence").size // other tests of this class add fences too
        add.findViewById<View>(R.id.save).performClick()
        idleUntil { requestsTo(API + "fence/addElectronicFence").size > before }
        val body = body(API + "fence/addElectronicFence")
        assertEquals(39.916527, Regex("\"latitude\":([0-9.]+)").find(body)!!.groupValues[1].toDouble(), 1e-5)
        assertEquals(116.397128, Regex("\"longitude\":([0-9.]+)").find(body)!!.groupValues[1].toDouble(), 1e-5)
    }

    /** Fence and record lists answered with no data: both tabs show their empty layout. */
    @Test
    fun fenceListsWithNullDataShowEmpty() {
        // Null data for both lists; each page must hide its list and show empty_layout.
        put(FENCES, """{"data":null}""")
        put(RECORDS, """{"data":null}""")
        val geofence = AppHarness.open<GeofenceActivity>(Intent(app, GeofenceActivity::class.java)).get()
        for (name in listOf("FenceSetFragment", "FenceRecordFragment")) {
            idleUntil { page(geofence, name).findViewById<View>(R.id.recyclerView).visibility == View.GONE }
            assertEquals(View.VISIBLE, page(geofence, name).findViewById<View>(R.id.empty_layout).visibility)
        }
    }

    @Test
    fun aFenceIsEditedOnTheMapWithAnAddressSearch() {
        put(FENCES, """{"data":[$FENCE]}""")
        put(API + "fence/editElectronicFence", """{"data":true}""")
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; isadmin = 1 })
        val geofence = AppHarness.open<GeofenceActivity>(Intent(app, GeofenceActivity::class.java)).get()
        val list = page(geofence, "FenceSetFragment").findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows(list).size == 1 }
        // Clicking fence_layout opens the map editor on the fence: a circle of radius 800 at the
        // BD-09 of its point, with its name prefilled.
        rows(list)[0].findViewById<View>(R.id.fence_layout).performClick()
        val edit = AppHarness.open<GeofenceMapActivity>(nextStarted()).get()
        val map = edit.findViewById<MapView>(R.id.map).map
        val circle = overlays(map).filterIsInstance<Circle>().single()
        assertEquals(800, circle.radius)
        assertNear(bd(39.9, 116.4), circle.center)
        assertEquals("School", edit.findViewById<EditText>(R.id.fence_name).text.toString())

        edit.findViewById<View>(R.id.fence_address).performClick()
        val searchIntent = nextStarted()
        val search = AppHarness.open<SugSearchActivity>(searchIntent).get()
        // Typing gives no suggestions, so the test calls the screen's listener itself with one
        // place.
        search.findViewById<EditText>(R.id.sug_search).setText("park")
        idleSeconds(1)
        assertEquals(0, search.adapter.itemCount) // the stand-in's search knows no place
        val place = SuggestionResult.SuggestionInfo().apply { key = "Park"; city = "Beijing"; address = "Park Road"; pt = LatLng(39.9, 116.4); uid = "p1" }
        search.sugListener.onGetSuggestionResult(SuggestionResult().apply { allSuggestions.add(place) })
        idleUntil { rows(search.findViewById(R.id.sug_search_list)).size == 1 }
        // Picking the row finishes the search with RESULT_OK and the place in the sugAddress
        // extra.
        rows(search.findViewById(R.id.sug_search_list))[0].performClick()
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("Park Road", result.resultIntent.getParcelableExtra<SuggestionResult.SuggestionInfo>("sugAddress")!!.address)
        // the phone's Geocoder finds neither the fence's address nor the place: both stay
        shadowOf(edit).receiveResult(searchIntent, result.resultCode, result.resultIntent)
        // Once the result is delivered by hand, the failed lookup shows location_now_failed and
        // the circle keeps its centre.
        idleUntil { toastIs(R.string.location_now_failed) }
        assertNear(bd(39.9, 116.4), circle.center)

        // Saving sends the fence's own id, type, radius and address unchanged.
        edit.findViewById<View>(R.id.save).performClick()
        idleUntil { edit.isFinishing }
        val body = requestsTo(API + "fence/editElectronicFence").single().body
        assertTrue(body, body.contains("\"id\":\"f1\"") && body.contains("\"type\":1") && body.contains("\"radius\":\"800\"") && body.contains("\"address\":\"Road 1\""))
    }

    @Test
    fun fenceRecordsAreListedAndDeletedAndAWarningOpensThem() {
        // The fence-warning push shows a notification that opens the geofence screen.
        Push300TypeProcesor().process(MessageResponse(303).apply {
            // Message type 303 with this content leads to a notification whose content intent is
            // opened below, so the screen starts as the push would start it.
            setContentResponse("""{"data":{"messageId":"m1","content":"Grandma left School","mute":0,"deviceUserId":20001}}""")
        })
        // last() picks the notification the processor has just posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(GeofenceActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; isadmin = 1 })

        // Two records; row 1 is r2, which is deleted below.
        put(RECORDS, """{"data":[
            {"name":"School","type":1,"inFlag":0,"user_name":"Grandma","longitude":116.4,"latitude":39.9,"address":"a","radius":800,"createTime":"1797465600000","newFlag":1,"id":"r1"},
            {"name":"Park","type":0,"inFlag":1,"user_name":"Grandma","longitude":116.4,"latitude":39.9,"address":"b","radius":500,"createTime":"1797469200000","newFlag":0,"id":"r2"}]}""")
        put(API + "fenceRecord/delElectronicFenceRecord", """{"data":true}""")
        val geofence = AppHarness.open<GeofenceActivity>(shadowOf(notification.contentIntent).savedIntent).get()
        val list = page(geofence, "FenceRecordFragment").findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows(list).size == 2 }
        // Deleting row 1 sends r2 and the list drops to one row.
        rows(list)[1].findViewById<View>(R.id.record_delete).performClick()
        idleUntil { rows(list).size == 1 }
        assertTrue(requestsTo(API + "fenceRecord/delElectronicFenceRecord").single().body.contains("r2"))

        // A plain guardian may not delete.
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; isadmin = 2 })
        // With isadmin 2 the delete button only shows need_manage_permission, so no second delete
        // request is sent.
        rows(list)[0].findViewById<View>(R.id.record_delete).performClick()
        assertTrue(toastIs(R.string.need_manage_permission))
        assertFalse(requestsTo(API + "fenceRecord/delElectronicFenceRecord").size > 1)
    }
}
