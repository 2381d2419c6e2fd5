package com.calvemex.libbase.utils.system

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.FileProvider
import java.io.File

/**
 * Facts about the app and the device, and installing a downloaded update.
 */
object SystemUtils {

    /** The app's own package info. */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    /** The app's version code. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVCode(context: Context): Long {
        val info = getPackageInfo(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    /** The app's version name ("" when it has none). */
    @JvmStatic
    fun getVersion(context: Context): String = getPackageInfo(context).versionName ?: ""

    /** The app's label. */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The device IMEI, or "" when the system does not give it to the app. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getImei(context: Context): String =
        try {
            telephony(context)?.deviceId ?: ""
        } catch (e: SecurityException) {
            ""
        }

    /** The SIM's IMSI, or "" when the system does not give it to the app. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImsi(context: Context): String =
        try {
            telephony(context)?.subscriberId ?: ""
        } catch (e: SecurityException) {
            ""
        }

    /** True when the device has a connected network. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Opens the system installer for the APK [file]. From Android 7 the file is handed over through
     * the app's FileProvider (authority "<package>.fileprovider", declared in the manifest).
     */
    @JvmStatic
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            android.net.Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    private fun telephony(context: Context) =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
