/*
 * Copies the noteId and noteDetailId string extras from the launching intent into a
 * MyNotesDetailActivity.
 */
package com.evsaro.night.reader.module.home.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyNotesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyNotesDetailActivity substitute = (MyNotesDetailActivity)target;
    // A null extras bundle leaves the field unchanged. getString with a default also keeps the
    // current value when the key is missing, so the field never becomes null just because the key
    // is absent.
    substitute.noteId = substitute.getIntent().getExtras() == null ? substitute.noteId : substitute.getIntent().getExtras().getString("noteId", substitute.noteId);
    substitute.noteDetailId = substitute.getIntent().getExtras() == null ? substitute.noteDetailId : substitute.getIntent().getExtras().getString("noteDetailId", substitute.noteDetailId);
  }
}
