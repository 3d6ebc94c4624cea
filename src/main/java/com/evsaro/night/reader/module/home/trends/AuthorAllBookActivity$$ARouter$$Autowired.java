/*
 * Copies the "authorId" and "author" intent extras into AuthorAllBookActivity's @Autowired fields
 * when ARouter injects the activity.
 */
package com.evsaro.night.reader.module.home.trends;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorAllBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorAllBookActivity substitute = (AuthorAllBookActivity)target;
    // With no extras, or with a key missing, getString's default keeps the field's current value;
    // an intent carrying only "authorId" leaves author unchanged.
    substitute.authorId = substitute.getIntent().getExtras() == null ? substitute.authorId : substitute.getIntent().getExtras().getString("authorId", substitute.authorId);
    substitute.author = substitute.getIntent().getExtras() == null ? substitute.author : substitute.getIntent().getExtras().getString("author", substitute.author);
  }
}
