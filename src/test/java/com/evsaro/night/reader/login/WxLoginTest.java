package com.evsaro.night.reader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.login.BindPhoneNumberActivity;
import com.evsaro.night.reader.module.login.InterestTagActivity;
import com.evsaro.night.reader.module.login.LoginActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.http.ServiceFactory;
import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * WeChat login sends SendAuth.Req to WeChat; WeChat's answer reaches the app's entry
 * activity, whose code the server exchanges; a WeChat user with no phone binds one with an SMS code
 * (asked for again after a try off the network),
 * is logged in, and is shown the interest page; back on the main screen, the new user's 我的 shows
 * an app code and a level.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Test
    public void weChatLoginThenBindPhone() {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        AppPrefs.getInstance().put("CB_AGREEMENT", true);
        Host.installWeChat();
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) host.until(() -> host.front() instanceof LoginActivity, 2000);

        login.wxLoginFragment.binding.btn.performClick();
        host.run(300);
        assertEquals("com.tencent.mm", host.external.get(0).getComponent().getPackageName());

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-2";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Host.app().getPackageName();
        args.targetClassName = "com.sousou.night.reader.wxapi.WXEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(Host.app(), args);
        BindPhoneNumberActivity bind = (BindPhoneNumberActivity) host.until(() -> host.front() instanceof BindPhoneNumberActivity, 3000);
        assertEquals("wx-openid-2", bind.openId);

        bind.binding.editPhoneNumber.setText("13900000002");
        // Off the network the first tap sends nothing; back on it, the next tap's countdown runs.
        System.setProperty("reader.server", "http://127.0.0.1:1");
        ServiceFactory.getInstance().services.clear();
        bind.binding.btnGetCode.performClick();
        host.run(500);
        System.setProperty("reader.server", server.url());
        ServiceFactory.getInstance().services.clear();
        bind.binding.btnGetCode.performClick();
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("SMS code for 13900000002")), 2000);
        host.run(1000);
        assertTrue(bind.binding.btnGetCode.getText().toString().endsWith("秒"));
        bind.binding.editCode.setText(Host.smsCode(server, "13900000002"));
        bind.binding.tvMakeSure.performClick();
        host.until(() -> host.front() instanceof InterestTagActivity, 3000);

        assertTrue(login.isDestroyed());
        assertTrue(bind.isDestroyed());
        assertTrue(UserManager.getInstance().isLogin());
        JsonObject user = seed.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("13900000002", user.get("phone").getAsString());
        assertEquals("wx-openid-2", user.get("openid").getAsString());

        MainActivity main = (MainActivity) host.back();
        main.binding.bottomTabContainer.tabLayout.getChildAt(4).performClick();
        host.run(1000);
        assertTrue(Host.texts().containsAll(java.util.List.of("ID：YT10002", "Lv.1")));
    }
}
