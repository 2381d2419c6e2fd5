/*
 * Copies the extra_change_type string extra from a SmsVerificationActivity's launching intent into
 * its type field when inject is called with that activity; a missing extra leaves type null.
 */
package com.calvemex.libaccount.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SmsVerificationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SmsVerificationActivity
        substitute.type = substitute.intent.getStringExtra("extra_change_type")
        // method : inject fields from getIntent().
    }

}
