package com.evsaro.night.reader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.databinding.LayoutLoginOtherBinding;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.mine.history.ListenHistoryActivity;
import com.evsaro.night.reader.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * A route behind the login gate opens the login screen with redirect_url; an SMS code
 * login with a wrong code shows the server's message and stays logged out, with the code the server
 * sent it keeps the token and follows redirect_url.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Test
    public void gatedRouteLeadsToSmsLoginThenBack() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);

        ARouter.getInstance().build("/listen/history").navigation(main, new AppPrefs(3));
        LoginActivity login = (LoginActivity) host.until(() -> host.front() instanceof LoginActivity, 2000);
        assertEquals("/listen/history", login.redirectUrl);

        login.binding.bottomBinding.llCode.performClick();
        host.run(300);
        LayoutLoginOtherBinding form = login.otherLoginFragment.binding;
        form.cbAgreement.setChecked(true);
        form.etPhone.setText("13800000001");
        form.tvGetCode.performClick();
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("SMS code for 13800000001")), 2000);
        host.run(1000);
        assertTrue(form.tvGetCode.getText().toString().endsWith("秒"));

        form.etCode.setText("000000".equals(Host.smsCode(server, "13800000001")) ? "111111" : "000000");
        form.btn.performClick();
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("POST /api/smsLogin")), 2000);
        host.run(1000);
        assertEquals("验证码错误", Host.toast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(LoginActivity.class, host.front().getClass());

        form.etCode.setText(Host.smsCode(server, "13800000001"));
        // The countdown goes on after a refused login: no second code can be asked for yet.
        assertFalse(form.tvGetCode.isEnabled());
        form.btn.performClick();
        host.until(() -> host.front() instanceof ListenHistoryActivity, 3000);
        assertTrue(host.front() instanceof ListenHistoryActivity);
        assertTrue(login.isDestroyed());
        String token = UserManager.getInstance().token;
        assertTrue(token.length() > 0);
        assertEquals(token, AppPrefs.getInstance().getString("token"));
    }
}
