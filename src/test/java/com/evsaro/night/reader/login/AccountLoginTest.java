/*
 * Signs in through the account form on the login screen, against a seeded server. The form belongs
 * to the login activity's otherLoginFragment, and its binding is read directly. Three tries run in
 * order: input that the client refuses, a wrong password the server refuses, and the right
 * password. After the right password, the login closes, the user is logged in, and the main screen
 * kept from launch shows tab 4 selected.
 */
package com.evsaro.night.reader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.databinding.LayoutLoginOtherBinding;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * Account login shows the phone and password fields; a password of the wrong length and a
 * wrong password are refused; the right one (sent as the one hash the server checks) logs in and
 * the main screen turns to 我的.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Test
    public void accountLoginChecksTheInputThenLogsIn() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        // Both stored flags are set before launch.
        AppPrefs.getInstance().put("CB_AGREEMENT", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) host.until(() -> host.front() instanceof LoginActivity, 2000);

        // Choosing account login hides the code row and shows the password row.
        login.binding.bottomBinding.llAccount.performClick();
        host.run(300);
        LayoutLoginOtherBinding form = login.otherLoginFragment.binding;
        assertEquals(View.GONE, form.llCode.getVisibility());
        assertEquals(View.VISIBLE, form.llPassword.getVisibility());

        form.etPhone.setText("12345");
        form.etPassword.setText("abc");
        // Only the password-length toast is expected here, even though the phone number is short
        // too. No request is sent.
        form.btn.performClick();
        assertEquals("请输入6-20位密码", Host.toast());

        form.etPhone.setText("13800000001");
        form.etPassword.setText("wrong-pass");
        host.run(1000);
        form.btn.performClick();
        // The test waits for the wrong-password request to reach the server, then waits 500 ms for
        // the toast.
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("POST /api/accountLogin")), 2000);
        host.run(500);
        assertEquals("账号或密码错误", Host.toast());
        assertFalse(UserManager.getInstance().isLogin());

        form.etPassword.setText("secret123");
        host.run(1000);
        form.btn.performClick();
        host.until(() -> host.front() instanceof MainActivity, 3000);
        // The log line shows the phone number and the password in the hashed form the server
        // checks, not the typed text.
        assertTrue(server.log().contains("POST /api/accountLogin phone=13800000001 password=5dba6284fe6f4b615694a6ec08e46428"));
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(login.isDestroyed());
        // After login, tab 4 of the main screen is selected.
        assertTrue(main.tabContainer.getTab(4).getTabView().isSelected());
    }
}
