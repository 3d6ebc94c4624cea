/*
 * Runs the bridge deep link under Robolectric against two local servers: the app's usual backend
 * installed through Host.serve, and a second one started here whose address the link passes as
 * debug_url. The helper open builds the link, resolves it to an activity, starts it and runs the
 * looper a second before returning, so every check sees a settled screen. The first test keeps one
 * Host through a fixed order of openings: wrong password, right password with a copied log line,
 * the debug switch, clearing the log, the logged-debug switch, and reading the logged line. The
 * second test routes to /fun/test and reads the permission request Robolectric recorded.
 */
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
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.test.BridgeActivity;
import com.evsaro.night.reader.module.test.TestActivity;
import com.sousou.night.reader.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ReaderApplication;
import app.util.AppPrefs;
import server.StandInServer;

/**
 * The bridge deep link checks its password at the server; the right one shows the panels and
 * the request log (a tap copies a line), a wrong one shows nothing; 测试环境 sends the app's calls to
 * the link's debug server, and 测试环境（记录请求） logs them there for the bridge to list; /fun/test
 * opens the test screen, which asks for storage.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void rightPasswordShowsPanelsWrongDoesNot() {
        Host.serve(StandInServer.seed());
        // A separate server with its own seed, so its log holds only what the app sends after
        // being switched to it.
        StandInServer debug = StandInServer.start(0, StandInServer.seed());
        // Sent as debug_url with a trailing slash; the last log check expects the logged address
        // to be debug.url() followed directly by /api/.
        String debugUrl = debug.url() + "/";
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        // Puts one line in the app's shared request list so the unlocked screen has a row at
        // position 0 to tap; the same string is the clip text expected below.
        ReaderApplication.urls.add("请求参数 POST /api/getUserInfo");

        // With a wrong password the title stays hidden and the log list never gets an adapter.
        BridgeActivity wrong = open(host, "wrong", debugUrl);
        assertEquals(View.GONE, wrong.binding.titleView.getVisibility());
        assertEquals(null, wrong.binding.rvLog.getAdapter());

        BridgeActivity bridge = open(host, "bridge-pass", debugUrl);
        assertEquals("调试", bridge.actionBarBinding.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, bridge.binding.titleView.getVisibility());
        assertEquals(View.VISIBLE, bridge.binding.hintView.getVisibility());
        // RecyclerView creates view holders only during layout, so without measure and layout the
        // lookup below would return null.
        bridge.binding.rvLog.measure(0, 0);
        bridge.binding.rvLog.layout(0, 0, 1080, 1920);
        bridge.binding.rvLog.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) bridge.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请求参数 POST /api/getUserInfo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The debug switch returns to the main screen, and the app's next calls must reach the
        // debug server's log.
        bridge.findViewById(R.id.tv_debug).performClick();
        assertTrue(host.run(1000) instanceof MainActivity);
        assertTrue(debug.log().stream().anyMatch(line -> line.startsWith("POST /api/")));
        // Each click uses a freshly opened bridge. Clearing first drops the seeded line, so the
        // row read later comes from the logged-debug run.
        open(host, "bridge-pass", debugUrl).findViewById(R.id.tv_clear_log).performClick();
        open(host, "bridge-pass", debugUrl).findViewById(R.id.tv_log_debug).performClick();
        assertTrue(host.run(1000) instanceof MainActivity);
        BridgeActivity logged = open(host, "bridge-pass", debugUrl);
        logged.binding.rvLog.measure(0, 0);
        logged.binding.rvLog.layout(0, 0, 1080, 1920);
        // In the logged mode a row carries the full server address after 请求参数 POST.
        TextView first = logged.binding.rvLog.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_log);
        assertTrue(first.getText().toString().startsWith("请求参数 POST " + debug.url() + "/api/"));

        // The action view closes the bridge, and the main screen is in front again.
        logged.binding.actionView.performClick();
        assertTrue(logged.isFinishing());
        assertTrue(host.run(500) instanceof MainActivity);
    }

    @Test
    public void funTestAsksForStorage() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        // host.run(500) returns the front activity, which is used as the navigation context.
        ARouter.getInstance().build("/fun/test").navigation(host.run(500));
        TestActivity test = (TestActivity) host.until(() -> host.front() instanceof TestActivity, 3000);
        assertEquals("测试", test.actionBarBinding.toolbarTitle.getText().toString());
        // Wrapping both sides in lists checks that exactly one permission was asked for.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(shadowOf(test).getLastRequestedPermission().requestedPermissions));
    }

    /**
     * Opens the bridge through its deep link as the system would. It casts the started activity,
     * so the test fails if the link resolves anywhere else.
     */
    private static BridgeActivity open(Host host, String pwd, String debugUrl) {
        Uri link = Uri.parse("sousoubridge://open?title=调试&pwd=" + pwd
                + "&debug_url=" + debugUrl + "&release_url=http://127.0.0.1:2/");
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        // Resolving through the package manager makes the intent explicit, pointing it at the
        // activity whose intent filter takes this link.
        intent.setComponent(intent.resolveActivity(Host.app().getPackageManager()));
        BridgeActivity bridge = (BridgeActivity) host.start(intent);
        // Gives the server's password check a second to answer before the caller reads the views.
        host.run(1000);
        return bridge;
    }
}
