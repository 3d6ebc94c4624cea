/*
 * Copies routing extras from the launching Intent into the public fields of PlayTimeRewardActivity
 * when ARouter injects it, so onCreate has to call inject before it reads those fields.
 */
package com.evsaro.night.reader.module.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayTimeRewardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayTimeRewardActivity substitute = (PlayTimeRewardActivity) target;
        // The isGetReward extra lands in rewardType; when it is absent the field keeps its current
        // value, which is the int default 0 unless something set it earlier.
        substitute.rewardType = substitute.getIntent().getIntExtra("isGetReward", substitute.rewardType);
        // A null extras bundle or a missing key leaves each string field unchanged, so score can
        // stay null.
        substitute.score = substitute.getIntent().getExtras() == null ? substitute.score : substitute.getIntent().getExtras().getString("score", substitute.score);

        substitute.scoreDouble = substitute.getIntent().getExtras() == null ? substitute.scoreDouble : substitute.getIntent().getExtras().getString("scoreDouble", substitute.scoreDouble);

        substitute.doubleText = substitute.getIntent().getExtras() == null ? substitute.doubleText : substitute.getIntent().getExtras().getString("doubleText", substitute.doubleText);

    }
}
