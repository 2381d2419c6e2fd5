/*
 * Fills a LoginActivity's tempPhone and tempPsw fields from the "extra_phone" and "extra_password"
 * intent extras, which initView then puts into the login form.
 */
package com.calvemex.libaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless the target is a LoginActivity.
    LoginActivity substitute = (LoginActivity)target;
    substitute.tempPhone = substitute.getIntent().getStringExtra("extra_phone");
    substitute.tempPsw = substitute.getIntent().getStringExtra("extra_password");
  }
}
