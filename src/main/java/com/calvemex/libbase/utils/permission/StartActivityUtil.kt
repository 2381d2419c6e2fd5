package com.calvemex.libbase.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens system settings screens where the user grants the app's permissions.
 */
object StartActivityUtil {

    /** The app's own details page in the system settings (permissions, notifications). */
    const val APP_SETTING = "start.APP_SETTING"

    /** Opens the settings screen named by [action]: [APP_SETTING], or any settings intent action. */
    @JvmStatic
    fun startPermissionActivity(action: String, context: Context) {
        val intent = if (action == APP_SETTING) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        } else {
            Intent(action)
        }
        context.startActivity(intent)
    }
}
