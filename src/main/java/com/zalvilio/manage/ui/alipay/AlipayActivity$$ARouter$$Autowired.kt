/*
 * Copies the launch intent's string extras into the matching public fields of an AlipayActivity
 * when ARouter asks for injection; an extra that is absent leaves its field null, which the
 * activity's initData treats as "not injected".
 */
package com.zalvilio.manage.ui.alipay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `AlipayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if target is null or not an AlipayActivity.
        val substitute = target as AlipayActivity

        substitute.watchId = substitute.intent.getStringExtra("watchId")
        substitute.sign = substitute.intent.getStringExtra("alipay_sign")
        substitute.timestamp = substitute.intent.getStringExtra("alipay_timeStamp")
        substitute.appid = substitute.intent.getStringExtra("alipay_appid")
        substitute.bodyStr = substitute.intent.getStringExtra("alipay_bodyStr")
    }
}
