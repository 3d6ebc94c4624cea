/*
 * Copies the routed intent extras bookId, onlyRead and lastChapterId into a PlayDetailActivity's
 * fields, and keeps each field's current value when its extra is absent. ARouter calls inject with
 * the activity as target.
 */
package com.evsaro.night.reader.module.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayDetailActivity substitute = (PlayDetailActivity)target;
    substitute.bookId = substitute.getIntent().getExtras() == null ? substitute.bookId : substitute.getIntent().getExtras().getString("bookId", substitute.bookId);
    // getBooleanExtra needs no null check on the extras, because it returns the given default when
    // they are missing.
    substitute.onlyRead = substitute.getIntent().getBooleanExtra("onlyRead", substitute.onlyRead);
    substitute.lastChapterId = substitute.getIntent().getExtras() == null ? substitute.lastChapterId : substitute.getIntent().getExtras().getString("lastChapterId", substitute.lastChapterId);
  }
}
