/*
 * Copies intent extras into a ChangePassWordActivity. inject looks up ARouter's
 * SerializationService, then sets code from the "extra_sms_code" string extra, using an empty
 * string when the extra is absent.
 */
package com.calvemex.libaccount.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through the "$$ARouter$$Autowired" class-name suffix.
class `ChangePassWordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as ChangePassWordActivity
        substitute.code = substitute.intent.getStringExtra("extra_sms_code") ?: ""
    }
}
