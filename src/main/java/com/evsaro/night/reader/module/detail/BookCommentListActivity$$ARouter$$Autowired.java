/*
 * Copies the route arguments bookId, bookName, authorName and bookCover from the target activity's
 * Intent extras into its matching public fields. The target is cast without a check, so it must be
 * a BookCommentListActivity. Until inject runs, those fields stay null. It also fetches a
 * SerializationService from ARouter.
 */
package com.evsaro.night.reader.module.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookCommentListActivity substitute = (BookCommentListActivity)target;
    // With no extras, the field keeps its current value. With extras, a missing key falls back to
    // that same value, so nothing is overwritten with null.
    substitute.bookId = substitute.getIntent().getExtras() == null ? substitute.bookId : substitute.getIntent().getExtras().getString("bookId", substitute.bookId);
    substitute.bookName = substitute.getIntent().getExtras() == null ? substitute.bookName : substitute.getIntent().getExtras().getString("bookName", substitute.bookName);
    substitute.authorName = substitute.getIntent().getExtras() == null ? substitute.authorName : substitute.getIntent().getExtras().getString("authorName", substitute.authorName);
    substitute.bookCover = substitute.getIntent().getExtras() == null ? substitute.bookCover : substitute.getIntent().getExtras().getString("bookCover", substitute.bookCover);
  }
}
