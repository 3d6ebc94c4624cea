/*
 * Copies CommentDetailActivity's route arguments from the launching intent. The comment is read as
 * a Serializable extra under "comment" and assigned directly, so it becomes null when the extra is
 * missing. The book name, author name and cover URL are read as strings. Each of these keeps its
 * prior value when the intent has no extras or lacks the key.
 */
package com.evsaro.night.reader.module.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.entity.BookCommentEntity;

public class CommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentDetailActivity substitute = (CommentDetailActivity)target;
    substitute.comment = (BookCommentEntity.BookComment) substitute.getIntent().getSerializableExtra("comment");
    substitute.bookName = substitute.getIntent().getExtras() == null ? substitute.bookName : substitute.getIntent().getExtras().getString("bookName", substitute.bookName);
    substitute.authorName = substitute.getIntent().getExtras() == null ? substitute.authorName : substitute.getIntent().getExtras().getString("authorName", substitute.authorName);
    substitute.bookCover = substitute.getIntent().getExtras() == null ? substitute.bookCover : substitute.getIntent().getExtras().getString("bookCover", substitute.bookCover);
  }
}
