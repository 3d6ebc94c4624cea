/*
 * Fills CommentBookActivity's bookId from the launching intent under the "bookId" key. The field
 * keeps its prior value when the intent has no extras or lacks that key.
 */
package com.evsaro.night.reader.module.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentBookActivity substitute = (CommentBookActivity)target;
    substitute.bookId = substitute.getIntent().getExtras() == null ? substitute.bookId : substitute.getIntent().getExtras().getString("bookId", substitute.bookId);
  }
}
