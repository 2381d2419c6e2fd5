package com.calvemex.libaccount.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's intent extras
class `BindApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a BindApplyActivity.
        val substitute = target as BindApplyActivity
        // getStringExtra returns null for a missing key, which replaces the "" defaults on both
        // fields.
        substitute.bindApplyId = substitute.intent.getStringExtra("value")
        substitute.messageId = substitute.intent.getStringExtra("message_id")

    }
}
