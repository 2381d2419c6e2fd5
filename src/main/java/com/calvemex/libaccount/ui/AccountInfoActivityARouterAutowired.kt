/*
 * Copies the boolean "info_style" intent extra into the activity's fromChat field, keeping the
 * current value when the extra is absent.
 */
package com.calvemex.libaccount.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装载注入代码
 */
class `AccountInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not an AccountInfoActivity.
    val substitute = target as AccountInfoActivity
    substitute.fromChat = substitute.intent.getBooleanExtra("info_style", substitute.fromChat)
    
  }
}
