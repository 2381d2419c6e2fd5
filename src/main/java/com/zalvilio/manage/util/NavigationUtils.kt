package com.zalvilio.manage.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.baidu.mapapi.model.LatLng
import com.selravia.yinling.R

/**
 * Navigation to a point in an external map app (Amap, Tencent Maps, Baidu Maps).
 *
 * Points given to [openMap] are BD-09, as drawn on the Baidu map; they are converted to GCJ-02 for
 * Amap and Tencent Maps.
 */
object NavigationUtils {

    const val PN_GAODE_MAP = "com.autonavi.minimap"
    const val PN_TENCENT_MAP = "com.tencent.map"
    const val PN_BAIDU_MAP = "com.baidu.BaiduMap"

    /**
     * Map apps in the order of R.array.navigation_pickStr and of MapChoosePopupView's rows:
     * 0 Amap, 1 Tencent Maps, 2 Baidu Maps.
     */
    private val packages = arrayOf(PN_GAODE_MAP, PN_TENCENT_MAP, PN_BAIDU_MAP)
    private val names = intArrayOf(R.string.gdmap, R.string.txmap, R.string.bdmap)

    @JvmStatic
    fun WGS84ToBD09(latitude: Double, longitude: Double): LatLng {
        val bd = CoordinateConvert.wgs2BD09(latitude, longitude)
        return LatLng(bd[0], bd[1])
    }

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The names (R.string.gdmap, txmap, bdmap) of the map apps installed on the phone; empty when
     * there is none.
     */
    @JvmStatic
    fun getMapStringList(context: Context): List<String> {
        val list = ArrayList<String>()
        packages.forEachIndexed { index, pkg ->
            if (isInstalled(context, pkg)) {
                list.add(context.getString(names[index]))
            }
        }
        return list
    }

    /**
     * Opens the map app named by [mapStr] (an entry of R.array.navigation_pickStr, or one of the
     * app names of [getMapStringList]) with a route to the BD-09 point (lat, lng).
     * Returns false when the name is unknown or the app cannot be started.
     */
    @JvmStatic
    fun openMap(context: Context, mapStr: String?, lat: Double, lng: Double): Boolean {
        val index = mapIndex(context, mapStr)
        if (index < 0) return false
        val destination = "手表位置"
        val uri = when (index) {
            0 -> {
                val gcj = CoordinateConvert.bd092GCJ(lat, lng)
                "amapuri://route/plan/?sourceApplication=${context.packageName}" +
                        "&dlat=${gcj[0]}&dlon=${gcj[1]}&dname=${Uri.encode(destination)}&dev=0&t=0"
            }
            1 -> {
                val gcj = CoordinateConvert.bd092GCJ(lat, lng)
                "qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation" +
                        "&to=${Uri.encode(destination)}&tocoord=${gcj[0]},${gcj[1]}&referer=${context.packageName}"
            }
            else -> "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(destination)}" +
                    "&coord_type=bd09ll&mode=driving&src=${context.packageName}"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage(packages[index])
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun mapIndex(context: Context, mapStr: String?): Int {
        if (mapStr.isNullOrEmpty()) return -1
        val pick = context.resources.getStringArray(R.array.navigation_pickStr)
        val byPick = pick.indexOf(mapStr)
        if (byPick in packages.indices) return byPick
        names.forEachIndexed { index, res ->
            if (context.getString(res) == mapStr) return index
        }
        return -1
    }
}
