/*
 * Fills a BindActivity's fields from the intent that started it, reading each value under a fixed
 * extra key; the activity must call inject on itself before it reads those fields.
 */
package com.zalvilio.manage.ui.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvilio.manage.entity.BindBackEntity;

public class BindActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    // Copies the routed intent extras into the activity's fields.
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BindActivity substitute = (BindActivity) target;
        substitute.code = substitute.getIntent().getStringExtra("extra_code");
        substitute.verifyCode = substitute.getIntent().getStringExtra("extra_verify");
        substitute.imei = substitute.getIntent().getStringExtra("extra_imei");
        // The field's current value is passed as the default, so a missing extra leaves bindType
        // at 1, the activity's initial value.
        substitute.bindType = substitute.getIntent().getIntExtra(
                "extra_bind_type", substitute.bindType
        );
        substitute.entity = (BindBackEntity) substitute.getIntent().getParcelableExtra("entity");
    }
}
