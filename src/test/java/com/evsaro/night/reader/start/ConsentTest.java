/*
 * Starts the app with no stored consent and checks the consent popup's title, buttons and policy
 * link text. Before agreeing, the stored flag is false and the application's SDK fields are unset.
 * One confirm click must store consent, set those fields and the install SDK flag, and, after a
 * further run, replace the splash with the guide.
 */
package com.evsaro.night.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.guide.GuideActivity;
import com.evsaro.night.reader.module.home.SplashActivity;
import com.sousou.night.reader.R;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import install.InstallSdk;

/**
 * The privacy consent on a first start: its popup, agreeing, and the guide after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void agreeStoresConsentStartsTheSdksAndOpensTheGuide() {
        Host host = new Host();
        // No consent is stored here, so the splash shows the popup within 500 ms.
        Activity splash = host.launch(500);
        assertTrue(splash instanceof SplashActivity);
        assertTrue(Host.texts().contains("用户协议与隐私政策"));
        assertEquals("同意", ((TextView) Host.find(R.id.popup_confirm)).getText().toString());
        assertEquals("不同意", ((TextView) Host.find(R.id.popup_cancel)).getText().toString());
        assertTrue(Host.texts().stream().anyMatch(text -> text.contains("《隐私协议》")));
        assertFalse(AppPrefs.getInstance().getBoolean("user_agree_privacy"));
        // The SDK client field is still null, so nothing is set up before agreement.
        assertEquals(null, BaseApplication.instance2.wxApi);

        Host.find(R.id.popup_confirm).performClick();
        // These checks come right after the click with no run, so the consent flag and SDK setup
        // happen synchronously in the click.
        assertTrue(AppPrefs.getInstance().getBoolean("user_agree_privacy"));
        assertNotNull(BaseApplication.instance2.wxApi);
        assertNotNull(BaseApplication.instance2.tencent);
        assertTrue(InstallSdk.initialized);
        assertTrue(BaseApplication.instance2.flagTwo);

        Activity front = host.run(1500);
        assertTrue(front instanceof GuideActivity);
        // The splash is finishing, so going back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
