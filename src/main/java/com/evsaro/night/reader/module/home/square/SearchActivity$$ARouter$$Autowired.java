/*
 * Fills SearchActivity's hint from the "content" string extra of the launching intent. If the
 * intent has no extras or no such key, the field keeps its current value, which is passed as the
 * fallback.
 */
package com.evsaro.night.reader.module.home.square;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.hint = substitute.getIntent().getExtras() == null ? substitute.hint : substitute.getIntent().getExtras().getString("content", substitute.hint);
  }
}
