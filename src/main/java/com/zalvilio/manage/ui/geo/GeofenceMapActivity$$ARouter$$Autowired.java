/*
 * ARouter injection for GeofenceMapActivity: inject looks up the SerializationService, casts the
 * target and sets its geoFence from the intent's Parcelable extra "fenceInfo", which is null when
 * the extra is absent.
 */
package com.zalvilio.manage.ui.geo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvilio.manage.entity.Geofence;

public class GeofenceMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GeofenceMapActivity substitute = (GeofenceMapActivity)target;
    substitute.geoFence = (Geofence) substitute.getIntent().getParcelableExtra("fenceInfo");
  }
}
