package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.square.RelaxActivity;
import com.evsaro.night.reader.popup.TimePickBottomPopup;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * B6: the relax page shows the server's listener count, its first audio as the header and the
 * other audios in the grid; the sleep reminder asks for the calendar: refused, it opens the app's
 * settings page; allowed, the time picker.
 */
@RunWith(RobolectricTestRunner.class)
public class RelaxTest {

    @Test
    public void audiosAndSleepReminder() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/square/relax").navigation();
        RelaxActivity relax = (RelaxActivity) host.until(() -> host.front() instanceof RelaxActivity, 2000);
        host.until(() -> relax.adapter.getData().size() > 0, 2000);

        assertEquals(4, relax.adapter.getData().size());
        assertEquals("海浪", relax.adapter.getData().get(0).getName());
        assertTrue(Host.texts().containsAll(java.util.List.of("雨声", "128人正在收听")));

        relax.findViewById(R.id.cl_sleep_remind).performClick();
        host.run(300);
        ShadowActivity.PermissionsRequest asked = shadowOf(relax).getLastRequestedPermission();
        assertEquals(java.util.List.of(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), java.util.List.of(asked.requestedPermissions));
        relax.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        host.run(300);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.external.get(host.external.size() - 1).getAction());

        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        relax.findViewById(R.id.cl_sleep_remind).performClick();
        host.run(500);
        android.view.ViewGroup decor = (android.view.ViewGroup) relax.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TimePickBottomPopup);
    }
}
