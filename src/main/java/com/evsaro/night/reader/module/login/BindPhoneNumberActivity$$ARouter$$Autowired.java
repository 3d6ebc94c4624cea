/*
 * Copies route extras into a BindPhoneNumberActivity's openId and redirectUrl fields when the
 * router injects it, reading the key "redirect_url" for redirectUrl.
 */
package com.evsaro.night.reader.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自动生成。对注册的路由站点对应的Activity中的参数进行注入。
 */
public class BindPhoneNumberActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BindPhoneNumberActivity substitute = (BindPhoneNumberActivity)target;
        // When the intent has no extras, or a key is missing, the field keeps its current value,
        // because that value is also the getString default.
        substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
        substitute.redirectUrl = substitute.getIntent().getExtras() == null ? substitute.redirectUrl : substitute.getIntent().getExtras().getString("redirect_url", substitute.redirectUrl);
    }
}
