/*
 * Fills AlarmSettingActivity's extras for ARouter: inject fetches the SerializationService, casts
 * the target to that activity and sets its alarmReceiver from the Parcelable extra "extra_alarm",
 * which is null when absent.
 */
package com.zalvilio.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlarmSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlarmSettingActivity
        substitute.alarmReceiver = substitute.intent.getParcelableExtra("extra_alarm")
    }
}
