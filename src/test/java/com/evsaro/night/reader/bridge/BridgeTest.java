package com.evsaro.night.reader.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.test.BridgeActivity;
import com.evsaro.night.reader.module.test.TestActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ReaderApplication;
import app.util.AppPrefs;
import server.StandInServer;

/**
 * J4: the bridge deep link checks its password at the server; the right one shows the panels and
 * the request log (a tap copies a line), a wrong one shows nothing; /fun/test opens the test
 * screen, which asks for storage.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void rightPasswordShowsPanelsWrongDoesNot() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ReaderApplication.urls.add("请求参数 POST /api/getUserInfo");

        BridgeActivity wrong = open(host, "wrong");
        assertEquals(View.GONE, wrong.binding.titleView.getVisibility());
        assertEquals(null, wrong.binding.rvLog.getAdapter());

        BridgeActivity bridge = open(host, "bridge-pass");
        assertEquals("调试", bridge.actionBarBinding.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, bridge.binding.titleView.getVisibility());
        assertEquals(View.VISIBLE, bridge.binding.hintView.getVisibility());
        bridge.binding.rvLog.measure(0, 0);
        bridge.binding.rvLog.layout(0, 0, 1080, 1920);
        bridge.binding.rvLog.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) bridge.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请求参数 POST /api/getUserInfo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.binding.actionView.performClick();
        assertTrue(bridge.isFinishing());
        assertTrue(host.run(500) instanceof MainActivity);
    }

    @Test
    public void funTestAsksForStorage() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/fun/test").navigation(host.run(500));
        TestActivity test = (TestActivity) host.until(() -> host.front() instanceof TestActivity, 3000);
        assertEquals("测试", test.actionBarBinding.toolbarTitle.getText().toString());
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(shadowOf(test).getLastRequestedPermission().requestedPermissions));
    }

    private static BridgeActivity open(Host host, String pwd) {
        Uri link = Uri.parse("sousoubridge://open?title=调试&pwd=" + pwd
                + "&debug_url=http://127.0.0.1:1/&release_url=http://127.0.0.1:2/");
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        intent.setComponent(intent.resolveActivity(Host.app().getPackageManager()));
        BridgeActivity bridge = (BridgeActivity) host.start(intent);
        host.run(1000);
        return bridge;
    }
}
