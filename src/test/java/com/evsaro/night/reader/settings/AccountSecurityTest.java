/*
 * Walks from account security to the password change. It asks for a code and first submits without
 * one, which must be refused and must free the code button. It then submits the server's code with
 * a new password and checks that the seeded user now holds that password's hash. Last, it checks
 * that the personal-recommendation toggle writes its preference.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.settings.AccountSecurityActivity;
import com.evsaro.night.reader.module.settings.ModifyPwdActivity;
import com.evsaro.night.reader.module.settings.PersonalRecommendActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import crypto.PasswordUtil;
import j.ARouter;
import server.StandInServer;

/**
 * Account security leads to the password change, which with the server's code stores
 * the new password's hash; the personalisation switch is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Test
    public void passwordChangeAndPersonalSwitch() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        ARouter.getInstance().build("/set/account/security").navigation(mine.requireActivity());
        // The activities in this test are read as whatever is in front after each 1000 ms run.
        AccountSecurityActivity security = (AccountSecurityActivity) host.run(1000);

        security.findViewById(R.id.cl_modify_pwd).performClick();
        ModifyPwdActivity modify = (ModifyPwdActivity) host.run(1000);
        // Asking for a code starts the countdown on tv_get_code, and the 1000 ms run lets the
        // request reach the server.
        modify.findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        // A tap on 确认修改 without the code stops the countdown, so a new code can be asked for.
        modify.findViewById(R.id.tv_modify_pwd).performClick();
        // The empty code is refused with a toast.
        assertEquals("请输入验证码", Host.toast());
        assertTrue(modify.findViewById(R.id.tv_get_code).isEnabled());
        assertEquals("重新获取", ((TextView) modify.findViewById(R.id.tv_get_code)).getText().toString());
        ((EditText) modify.findViewById(R.id.code_edit)).setText(Host.smsCode(server, "13800000001"));
        ((EditText) modify.findViewById(R.id.psw_edit)).setText("newpass9");
        // Submits with the code the server issued for this number and the password newpass9.
        modify.findViewById(R.id.tv_modify_pwd).performClick();
        host.run(1000);
        assertEquals("修改成功", Host.toast());
        // On success the page finishes itself.
        assertTrue(modify.isFinishing());
        // The server keeps PasswordUtil.encrypt of the password rather than the plain text, so the
        // expected value is computed with the same function.
        assertEquals(PasswordUtil.encrypt("newpass9"), seed.getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());

        security.findViewById(R.id.cl_recommend).performClick();
        PersonalRecommendActivity recommend = (PersonalRecommendActivity) host.run(1000);
        recommend.findViewById(R.id.iv_toggle).performClick();
        // The toggle is checked with no wait, so it writes close_ad_rec as soon as it is clicked.
        assertTrue(AppPrefs.getInstance().getBoolean("close_ad_rec"));
    }
}
