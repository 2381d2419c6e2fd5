/*
 * Copies the url, eternalTitle and watchId string extras from a ScoreActivity's launching intent
 * into its matching fields when inject is called with that activity.
 */
package com.calvemex.libaccount.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScoreActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScoreActivity
        // getStringExtra gives null for a missing extra, so url loses its empty-string default
        // when none is passed.
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.eternalTitle = substitute.intent.getStringExtra("eternalTitle")
        substitute.watchId = substitute.intent.getStringExtra("watchId")
        // method : inject fields from getIntent().
    }
}
