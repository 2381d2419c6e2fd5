/*
 * Fills a HelpActivity's url and eternalTitle fields from the "url" and "eternalTitle" string
 * extras of the intent that started it.
 */
package com.calvemex.libaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HelpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless the target passed in is a HelpActivity.
    HelpActivity substitute = (HelpActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.eternalTitle = substitute.getIntent().getStringExtra("eternalTitle");
  }
}
