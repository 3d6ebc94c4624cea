/*
 * Copies the "authorId" intent extra into AuthorHomeActivity.authorId when ARouter injects the
 * activity.
 */
package com.evsaro.night.reader.module.home.trends;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorHomeActivity substitute = (AuthorHomeActivity)target;
    // With no extras or no such key the field keeps its current value, and if that is null or
    // empty, AuthorHomeActivity.initData skips loading.
    substitute.authorId = substitute.getIntent().getExtras() == null ? substitute.authorId : substitute.getIntent().getExtras().getString("authorId", substitute.authorId);
  }
}
