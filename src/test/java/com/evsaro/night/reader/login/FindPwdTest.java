package com.evsaro.night.reader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.databinding.ActivityLoginAccountFindPswBinding;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.login.FindPwdActivity;
import com.evsaro.night.reader.module.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * 忘记密码 on the account login opens /find/pwd; the code the server sent and a new password
 * (shown when asked, even before it is typed) reset it (stored as its hash), and the returned token logs in and closes the login screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPwdTest {

    @Test
    public void resetPasswordWithSmsCodeLogsIn() {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) host.until(() -> host.front() instanceof LoginActivity, 2000);
        login.binding.bottomBinding.llAccount.performClick();
        host.run(300);
        login.otherLoginFragment.binding.llElse.performClick();
        FindPwdActivity find = (FindPwdActivity) host.until(() -> host.front() instanceof FindPwdActivity, 2000);

        ActivityLoginAccountFindPswBinding form = find.binding;
        form.phoneEdit.setText("13800000001");
        form.getCodeText.performClick();
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("SMS code for 13800000001")), 2000);
        host.run(1000);
        assertTrue(form.getCodeText.getText().toString().endsWith("秒"));
        form.codeEdit.setText(Host.smsCode(server, "13800000001"));
        // Shown before anything is typed, the new password shows as it is typed.
        form.showPswLayout.performClick();
        form.newPswEdit.setText("newpass1");
        assertTrue(form.newPswEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        form.submitButton.performClick();
        host.until(() -> host.front() instanceof MainActivity, 3000);

        assertTrue(find.isDestroyed());
        assertTrue(login.isDestroyed());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("fcccca750f896af3625966911a276bc8",
                seed.getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
    }
}
