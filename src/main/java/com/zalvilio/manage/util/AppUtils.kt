/*
 * Checks whether an app is installed by asking the application's PackageManager for its launch
 * intent, so a package with no launchable activity counts as not installed.
 */
package com.zalvilio.manage.util

import android.content.Intent
import com.calvemex.libbase.base.BaseApplication

class AppUtils {

    fun isFastDoubleClick(): Boolean {
        return false
    }

    companion object {

        fun isInstallApp(packageName: String): Boolean {
            return getLaunchAppIntent(packageName) != null
        }

        fun getLaunchAppIntent(packageName: String): Intent? {
            return BaseApplication.instance.packageManager.getLaunchIntentForPackage(packageName)
        }


    }

}
