package com.zalvilio.manage.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng
import com.calvemex.libbase.base.BaseApplication
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The phone's own location and address look-ups for the map screens.
 *
 * Results come back on the main thread through [LocationCallback] as an Intent whose action names
 * the request:
 * - "getLocation": the phone's position; extras "lat", "lng" (BD-09, as the Baidu map draws),
 *   "addressName", "city", "description".
 * - "getLocationError": the phone's position could not be found (no permission, no provider, no
 *   fix).
 * - "getRQuery": address of a BD-09 point; extras "addressName", "description", "city" (null when
 *   nothing was found).
 * - "getGQuery": position of an address; extras "lat", "lng" (BD-09), "addressName", "city".
 *   A null Intent is passed when the address gives no position.
 *
 * The position comes from Android's LocationManager (WGS-84) and the addresses from its Geocoder.
 */
class MapUtils private constructor() {

    fun interface LocationCallback {
        fun onLocation(intent: Intent?)
    }

    companion object {
        private const val LOCATION_TIMEOUT = 15_000L

        @Volatile
        private var instance: MapUtils? = null

        @JvmStatic
        fun getInstance(): MapUtils {
            return instance ?: synchronized(this) {
                instance ?: MapUtils().also { instance = it }
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor()
    private val context: Context
        get() = BaseApplication.instance.applicationContext
    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    /**
     * Listeners of location requests still waiting for a fix, removed by [stopLocation].
     */
    private val pending = ArrayList<LocationListener>()

    /**
     * Finds the phone's position: the last known fix if there is one, else a single fresh update
     * (given up after 15 s). The address of the point is looked up before the callback runs.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(callback: LocationCallback) {
        val manager = locationManager
        if (manager == null) {
            deliver(callback, Intent("getLocationError"))
            return
        }
        val providers = try {
            manager.getProviders(true)
        } catch (e: Exception) {
            emptyList<String>()
        }
        if (providers.isNullOrEmpty()) {
            deliver(callback, Intent("getLocationError"))
            return
        }
        try {
            var best: Location? = null
            for (provider in providers) {
                val location = manager.getLastKnownLocation(provider) ?: continue
                if (best == null || location.time > best.time) best = location
            }
            if (best != null) {
                onPhoneLocation(best, callback)
                return
            }
            val provider = when {
                providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                else -> providers[0]
            }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    finish(this)
                    onPhoneLocation(location, callback)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }
            }
            synchronized(pending) { pending.add(listener) }
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            mainHandler.postDelayed({
                if (finish(listener)) {
                    callback.onLocation(Intent("getLocationError"))
                }
            }, LOCATION_TIMEOUT)
        } catch (e: SecurityException) {
            deliver(callback, Intent("getLocationError"))
        }
    }

    /**
     * Looks up the address of a BD-09 point. A null point gives a null Intent.
     */
    fun getRQuery(latLng: LatLng?, callback: LocationCallback) {
        if (latLng == null) {
            deliver(callback, null)
            return
        }
        val wgs = CoordinateConvert.bd092WGS(latLng.latitude, latLng.longitude)
        executor.execute {
            val address = reverse(wgs[0], wgs[1])
            val intent = Intent("getRQuery")
            fillAddress(intent, address)
            deliver(callback, intent)
        }
    }

    /**
     * Looks up the position of an address, searched within [city] when one is given.
     */
    fun getGQuery(address: String?, city: String?, callback: LocationCallback) {
        if (address.isNullOrBlank()) {
            deliver(callback, null)
            return
        }
        executor.execute {
            val query = if (city.isNullOrBlank() || address.contains(city)) address else city + address
            val found = try {
                if (Geocoder.isPresent()) {
                    forward(query)
                } else null
            } catch (e: Exception) {
                null
            }
            if (found == null || !found.hasLatitude() || !found.hasLongitude()) {
                deliver(callback, null)
                return@execute
            }
            val bd = CoordinateConvert.wgs2BD09(found.latitude, found.longitude)
            val intent = Intent("getGQuery")
            intent.putExtra("lat", bd[0])
            intent.putExtra("lng", bd[1])
            intent.putExtra("addressName", address)
            intent.putExtra("city", found.locality ?: city)
            deliver(callback, intent)
        }
    }

    /**
     * Cancels every location request still waiting for a fix; their callbacks are not called.
     */
    fun stopLocation() {
        val manager = locationManager
        val listeners = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        listeners.forEach { manager?.removeUpdates(it) }
    }

    private fun finish(listener: LocationListener): Boolean {
        val removed = synchronized(pending) { pending.remove(listener) }
        if (removed) locationManager?.removeUpdates(listener)
        return removed
    }

    private fun onPhoneLocation(location: Location, callback: LocationCallback) {
        val bd = CoordinateConvert.wgs2BD09(location.latitude, location.longitude)
        executor.execute {
            val address = reverse(location.latitude, location.longitude)
            val intent = Intent("getLocation")
            intent.putExtra("lat", bd[0])
            intent.putExtra("lng", bd[1])
            fillAddress(intent, address)
            deliver(callback, intent)
        }
    }

    /**
     * The first address found for [query]. From Android 13 through the listener form, whose answer
     * is awaited at most 15 s (an error or an empty answer is nothing found); before it, the
     * blocking form.
     */
    private fun forward(query: String): Address? {
        val geocoder = Geocoder(context, Locale.getDefault())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return geocoder.getFromLocationName(query, 1)?.firstOrNull()
        }
        val answer = LinkedBlockingQueue<List<Address>>()
        geocoder.getFromLocationName(query, 1, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) { answer.offer(addresses) }
            override fun onError(errorMessage: String?) { answer.offer(emptyList()) }
        })
        return answer.poll(LOCATION_TIMEOUT, TimeUnit.MILLISECONDS)?.firstOrNull()
    }

    private fun reverse(lat: Double, lng: Double): Address? {
        return try {
            if (Geocoder.isPresent()) {
                Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * "addressName" is the full address line, "description" the nearest named place (feature,
     * street or district) and "city" the locality.
     */
    private fun fillAddress(intent: Intent, address: Address?) {
        address ?: return
        val line = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
        val name = line ?: listOfNotNull(
            address.adminArea, address.locality, address.subLocality, address.thoroughfare,
            address.subThoroughfare
        ).joinToString("")
        intent.putExtra("addressName", name)
        intent.putExtra(
            "description",
            address.featureName ?: address.thoroughfare ?: address.subLocality ?: address.locality
        )
        intent.putExtra("city", address.locality ?: address.subAdminArea ?: address.adminArea)
    }

    private fun deliver(callback: LocationCallback, intent: Intent?) {
        mainHandler.post { callback.onLocation(intent) }
    }
}
