/*
 * When ARouter injects DeleteHistoryActivity, this fills historyType from the launching intent's
 * "type" extra. The field keeps its current value if the intent has no extras or no such key.
 */
package com.evsaro.night.reader.module.home.mine.history;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteHistoryActivity substitute = (DeleteHistoryActivity)target;
    substitute.historyType = substitute.getIntent().getExtras() == null ? substitute.historyType : substitute.getIntent().getExtras().getString("type", substitute.historyType);
  }
}
