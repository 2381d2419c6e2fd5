/*
 * Copies intent extras into a ChangePhoneActivity. inject looks up ARouter's SerializationService,
 * then sets oldPhone from "extra_phone" and oldCode from "extra_sms_code", each defaulting to an
 * empty string when missing. A target of any other type makes the cast throw.
 */
package com.calvemex.libaccount.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through the "$$ARouter$$Autowired" class-name suffix.
class `ChangePhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangePhoneActivity
        substitute.oldPhone = substitute.intent.getStringExtra("extra_phone") ?: ""
        substitute.oldCode = substitute.intent.getStringExtra("extra_sms_code") ?: ""
    }
}
