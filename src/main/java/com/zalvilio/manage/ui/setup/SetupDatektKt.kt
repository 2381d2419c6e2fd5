/*
 * Holds the callbacks that vendor setup steps run to open a system settings screen for this app.
 * Each top-level val wraps a private function as a SetupData.StartcallBack, and SetupDateKt passes
 * these vals to its first steps. Every function builds an explicit or action Intent and starts it
 * from the application context. It catches the exception thrown when the target activity cannot be
 * started, then falls back to the standard app-details screen (jumpAPPInfo) or the battery usage
 * summary (jumpPowerUsage). Those two fallbacks have no try of their own, so an exception there
 * reaches whoever invoked the callback.
 */
package com.zalvilio.manage.ui.setup

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.calvemex.libbase.utils.system.SystemUtils
import com.zalvilio.manage.AppApplication

/**
 * Each lambda only forwards to its private function. The screen, including the Build.MODEL test,
 * is therefore chosen when the callback runs, not when the val is created.
 */
val vivo1= SetupData.StartcallBack { vivo1Callback() }
val vivo_battery= SetupData.StartcallBack { vivoBatteryCallback() }
val huawei1= SetupData.StartcallBack { huawei1Callback() }
val huawei_battery= SetupData.StartcallBack { huaweiBatteryCallback() }
val xiaomi1= SetupData.StartcallBack { xiaomi1Callback() }
val xiaomi_battery= SetupData.StartcallBack { xiaomiBatteryCallback() }
val oppo1= SetupData.StartcallBack { oppo1Callback() }
val oppo_battery= SetupData.StartcallBack { oppoBatteryCallback() }

/**
 * Chooses between two permission-manager activities by Build.MODEL. For example, "vivo Y85A"
 * contains Y85 but also Y85A, so it takes the else branch, while "vivo Y85" takes the first
 * branch.
 */
private fun vivo1Callback() {
    try {
        // Y85 (but not Y85A) and Y53L models use the tabbed permission screen
        if ((Build.MODEL.contains("Y85") && !Build.MODEL.contains("Y85A")) || Build.MODEL.contains(
                "vivo Y53L"
            )
        ) {
            val intent = Intent()
            intent.setClassName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.PurviewTabActivity"
            )
            intent.putExtra(
                "packagename",
                SystemUtils.getPackageInfo(AppApplication.getApp()).packageName
            )
            intent.putExtra("tabId", "1")
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than an Activity. Without it, Android throws and the
            // catch would open app details instead.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppApplication.getApp().startActivity(intent)
        } else {
            val intent = Intent()
            intent.setClassName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
            )
            intent.action = "secure.intent.action.softPermissionDetail"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                "packagename",
                SystemUtils.getPackageInfo(AppApplication.getApp()).packageName
            )
            AppApplication.getApp().startActivity(intent)
        }
    } catch (e: Exception) {
        // Any exception from either branch lands here, such as ActivityNotFoundException when this
        // ROM lacks the activity.
        jumpAPPInfo()
    }
}

private fun vivoBatteryCallback() {
    val intent = Intent()
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val componentName = ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity")
        intent.component = componentName
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        jumpPowerUsage()
    }
}

/**
 * The when tests SDK levels from highest down, and the first match wins. SDK 29 and up, and 26 to
 * 27, use StartupAppControlActivity. SDK 28 and 23 to 25 use StartupNormalAppListActivity. SDK 21
 * to 22 use the permissionmanager MainActivity.
 */
private fun huawei1Callback() {
    val sdkInt = Build.VERSION.SDK_INT
    try {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            sdkInt >= 29 -> {
                // unflattenFromString expands a class name that starts with a dot after the slash
                // by prefixing the package name, so this resolves to
                // com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity.
                val componentName = ComponentName.unflattenFromString(
                    "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity"
                )
                intent.component = componentName
            }
            sdkInt >= 28 -> {
                val componentName = ComponentName.unflattenFromString(
                    "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"
                )
                intent.component = componentName
            }
            sdkInt >= 26 -> {
                val componentName = ComponentName.unflattenFromString(
                    "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity"
                )
                intent.component = componentName
            }
            sdkInt >= 23 -> {
                val componentName = ComponentName.unflattenFromString(
                    "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"
                )
                intent.component = componentName
            }
            sdkInt >= 21 -> {
                val componentName = ComponentName.unflattenFromString(
                    "com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity"
                )
                intent.component = componentName
            }
        }
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        // This second tier runs only when the first start throws. SDK 26 and up opens
        // MainScreenActivity, 23 to 25 the startup list, and anything lower ProtectActivity. If
        // this also throws, the app-details screen opens.
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT > 25) {
                val componentName = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.mainscreen.MainScreenActivity"
                )
                intent.component = componentName
            } else if (Build.VERSION.SDK_INT > 22) {
                val componentName = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
                intent.component = componentName
            } else {
                val componentName = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
                intent.component = componentName
            }
            AppApplication.getApp().startActivity(intent)
        } catch (e1: Exception) {
            jumpAPPInfo()
        }
    }
}



/**
 * Tries one fixed power-manager activity and falls back to the battery usage summary when it
 * cannot be started.
 */
private fun huaweiBatteryCallback() {
    val intent = Intent()
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val componentName = ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity")
        intent.component = componentName
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        jumpPowerUsage()
    }
}


/**
 * Tries one fixed security-center activity and falls back to app details.
 */
private fun xiaomi1Callback() {
    val intent = Intent()
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val componentName = ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
        intent.component = componentName
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        jumpAPPInfo()
    }
}

private fun xiaomiBatteryCallback() {
    try {
        // This uses an implicit action instead of a component, so the system resolves the target.
        // If no activity handles the action, startActivity throws and the battery usage summary
        // opens.
        val intent = Intent("miui.intent.action.POWER_MANAGER")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        jumpPowerUsage()
    }
}

private fun oppo1Callback() {
    val intent = Intent()
    try {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(
            "packageName",
            SystemUtils.getPackageInfo(AppApplication.getApp()).packageName
        )
        val componentName = ComponentName(
            "com.coloros.safecenter",
            "com.coloros.safecenter.startupapp.StartupAppListActivity"
        )
        intent.component = componentName
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        // This fallback builds, inline, the same app-details intent that jumpAPPInfo builds.
        val intent1 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent1.data = Uri.fromParts(
            "package",
            SystemUtils.getPackageInfo(AppApplication.getApp()).packageName,
            null
        )
        AppApplication.getApp().startActivity(intent1)
    }
}

/**
 * Like the other battery callbacks, this tries one fixed activity and then falls back to
 * jumpPowerUsage.
 */
private fun oppoBatteryCallback() {
    val intent = Intent()
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val componentName = ComponentName(
            "com.coloros.oppoguardelf",
            "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity"
        )
        intent.component = componentName
        AppApplication.getApp().startActivity(intent)
    } catch (e: Exception) {
        jumpPowerUsage()
    }
}

/**
 * Opens the system app-details page for this package. The data must be a package URI, which
 * fromParts builds from the scheme and package name, with null meaning no fragment.
 */
private fun jumpAPPInfo() {
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    val uri = Uri.fromParts(
        "package",
        SystemUtils.getPackageInfo(AppApplication.getApp()).packageName,
        null
    )
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.data = uri
    AppApplication.getApp().startActivity(intent)
}

private fun jumpPowerUsage() {
    // This needs no package name, which is why every battery callback here uses it as a fallback
    // that does not depend on the vendor.
    val intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    AppApplication.getApp().startActivity(intent)
}
