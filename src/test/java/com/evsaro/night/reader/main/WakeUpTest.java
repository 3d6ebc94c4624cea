package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.SplashActivity;
import com.evsaro.night.reader.module.start.OpenInstallActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;

/**
 * A shared install link opens the wake-up entry; its invite code is stored and the splash
 * follows. A link without data still leads on, and an empty code keeps the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    @Test
    public void wakeUpLinkStoresTheInviteCodeAndOpensTheSplash() {
        Host host = new Host();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("sousoureader://open?channel=share&data=" + Uri.encode("{\"invite_code\":\"K7Q2\"}")));
        link.setClassName(Host.app(), OpenInstallActivity.class.getName());
        Activity entry = host.start(link);
        Activity front = host.run(300);
        assertEquals("K7Q2", AppPrefs.getInstance().getString("invite_code"));
        assertTrue(front instanceof SplashActivity);
        assertTrue(entry.isFinishing());

        Intent bare = new Intent(Intent.ACTION_VIEW, Uri.parse("sousoureader://open?channel=share&data=" + Uri.encode("{}")));
        bare.setClassName(Host.app(), OpenInstallActivity.class.getName());
        host.start(bare);
        assertTrue(host.run(300) instanceof SplashActivity);
        assertEquals("K7Q2", AppPrefs.getInstance().getString("invite_code"));
    }
}
