package com.evsaro.night.reader.subscribe;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.login.LoginActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The subscribe tab logged out: the login placeholder shows above the tab bar (real text metrics:
 * graphics mode NATIVE, as the start command's screenshot) and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscribeLoggedOutTest {

    @Test
    public void loginPlaceholderOpensLogin() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.run(500);
        assertTrue(Host.texts().contains("登录后查看订阅"));
        View login = Host.find(R.id.tv_action);
        int[] button = new int[2];
        int[] bar = new int[2];
        login.getLocationOnScreen(button);
        main.binding.bottomTabContainer.tabLayout.getLocationOnScreen(bar);
        assertTrue(button[1] + login.getHeight() <= bar[1]);

        login.performClick();
        assertTrue(host.until(() -> host.front() instanceof LoginActivity, 2000) instanceof LoginActivity);
    }
}
