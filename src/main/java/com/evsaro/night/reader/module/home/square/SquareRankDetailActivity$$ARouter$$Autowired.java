/*
 * ARouter injector that fills the sortType field of SquareRankDetailActivity from its launch
 * intent.
 */
package com.evsaro.night.reader.module.home.square;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SquareRankDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SquareRankDetailActivity, or the cast throws.
    SquareRankDetailActivity substitute = (SquareRankDetailActivity)target;
    // Keeps the field's current value when the intent has no extras or no sortType string.
    substitute.sortType = substitute.getIntent().getExtras() == null ? substitute.sortType : substitute.getIntent().getExtras().getString("sortType", substitute.sortType);
  }
}
