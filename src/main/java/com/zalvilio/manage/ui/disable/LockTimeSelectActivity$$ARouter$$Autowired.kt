/*
 * ARouter injection for LockTimeSelectActivity: inject looks up the SerializationService, casts
 * the target to LockTimeSelectActivity and sets its disableTime from the Parcelable extra
 * "extra_app_lock_item" of the launching intent.
 */
package com.zalvilio.manage.ui.disable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LockTimeSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LockTimeSelectActivity
        substitute.disableTime = substitute.intent.getParcelableExtra("extra_app_lock_item")
    }
}
