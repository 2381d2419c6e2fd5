package com.calvemex.libbase.utils

import android.content.Context
import android.content.Intent

/**
 * The unread count on the app's launcher icon, sent as the launchers' badge broadcast
 * (android.intent.action.BADGE_COUNT_UPDATE with the package and launcher activity).
 */
class BadgeNumberManager private constructor(private val context: Context) {

    /** Shows [count] on the icon; 0 clears it. */
    fun setBadgeNumber(count: Int) {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        val intent = Intent(ACTION_BADGE_COUNT_UPDATE)
            .putExtra("badge_count", maxOf(count, 0))
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launcher.className)
        context.sendBroadcast(intent)
    }

    companion object {
        private const val ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE"

        @JvmStatic
        fun from(context: Context): BadgeNumberManager = BadgeNumberManager(context.applicationContext)
    }
}
