package com.sousou.night.reader.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evsaro.night.reader.app.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import bus.EventBusHelper;
import event.WxLoginCodeEvent;

/**
 * WeChat opens this activity with its answer to a request the app sent. An agreed login hands its
 * code on as a WxLoginCodeEvent, which the login screen exchanges for a token.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = BaseApplication.instance2.wxApi;
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusHelper.getDefault().post(new WxLoginCodeEvent(((SendAuth.Resp) resp).code));
        }
    }
}
