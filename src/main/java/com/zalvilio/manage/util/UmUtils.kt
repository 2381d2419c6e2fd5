/*
 * Sends an analytics event tagged with the stored user id through MobclickAgent.
 */
package com.zalvilio.manage.util

import android.content.Context
import com.calvemex.libcommon.utils.MMKVManage
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

object UmUtils {
    fun uploadDataPoint(context: Context, eventId: String) {
            val map: MutableMap<String, Any> = HashMap()
            // Without a uid, nothing is sent at all.
            if (MMKVManage.uid.isNotEmpty()) {
                map["app_userid"] = MMKVManage.uid
                MobclickAgent.onEventObject(context, eventId, map)
            }
    }
}
