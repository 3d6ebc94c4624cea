/*
 * Sets a PointRecordActivity's pointType from the launching intent's int extra "type", keeping the
 * field's current value when the extra is missing.
 */
package com.evsaro.night.reader.module.home.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PointRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointRecordActivity substitute = (PointRecordActivity)target;
    // getIntExtra handles a missing key by returning the given default, so no extras null check is
    // needed here.
    substitute.pointType = substitute.getIntent().getIntExtra("type", substitute.pointType);
  }
}
