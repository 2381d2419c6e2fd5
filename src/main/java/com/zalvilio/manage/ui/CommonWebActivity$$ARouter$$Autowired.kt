/*
 * Copies the launch extras "url", "watchId", "configAdId" and "needTitleBar" into the
 * CommonWebActivity passed to inject. The string extras become null when missing. needTitleBar
 * keeps its current value, false by default, as the fallback.
 */
package com.zalvilio.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonWebActivity
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.watchId = substitute.intent.getStringExtra("watchId")
        substitute.needTitleBar = substitute.intent.getBooleanExtra("needTitleBar", substitute.needTitleBar)
        substitute.configAdId = substitute.getIntent().getStringExtra("configAdId");
    }
}
