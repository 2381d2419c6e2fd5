/*
 * Copies launch extras from the activity's intent into VideoActivity's public fields when inject
 * is called. String extras become null when the key is absent. The boolean and int extras fall
 * back to the field's current value, so the field defaults survive a missing key.
 */
package com.selravia.push.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a VideoActivity makes this cast throw ClassCastException.
    val substitute = target as VideoActivity
    substitute.remoteUid = substitute.getIntent().getStringExtra("remoteUid")
    substitute.ifFromWatch = substitute.getIntent().getBooleanExtra("ifFromWatch",
        substitute.ifFromWatch)
    substitute.nickName = substitute.getIntent().getStringExtra("remoteNick")
    substitute.callType = substitute.getIntent().getIntExtra("extra_call_type",
        substitute.callType)
    substitute.phoneType = substitute.getIntent().getIntExtra("extra_phone_type",
        substitute.phoneType)
  }
}
