/*
 * Drives the permission page against a seeded server, with only the camera granted beforehand, and
 * checks what its list, one row and the clipboard toggle do. The page is opened by route from the
 * mine tab's activity, and its adapter is read straight from the binding's list. The row click is
 * checked through the newest outgoing intent that the host records, and the toggle is checked
 * through a stored preference.
 */
package com.evsaro.night.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.settings.PermissionManageActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.AppPrefs;
import j.ARouter;
import server.StandInServer;

/**
 * The permission page shows which of storage, camera and calendar are allowed, a row opens
 * the app's system settings, and the clipboard switch is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageTest {

    @Test
    public void statusSettingsAndClipboardSwitch() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        // Granted before the page opens, so the rows built on opening already carry it; every
        // other permission stays ungranted.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        ARouter.getInstance().build("/mine/permission/manage").navigation(mine.requireActivity());
        PermissionManageActivity permissions = (PermissionManageActivity) host.run(1000);
        androidx.recyclerview.widget.RecyclerView list = permissions.binding.rvPermission;
        com.evsaro.night.reader.module.settings.adapter.PermissionManageAdapter adapter =
                (com.evsaro.night.reader.module.settings.adapter.PermissionManageAdapter) list.getAdapter();
        // The list holds each row's isHasPermission in adapter order, so the single true in second
        // place ties the camera to position 1.
        assertEquals(List.of(false, true, false), adapter.getData().stream().map(row -> row.isHasPermission()).toList());

        // Row 1 must already be laid out after the 1000 ms run, because
        // findViewHolderForAdapterPosition gives null for rows that are not bound.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.run(300);
        // Only the newest entry of host.external is compared, so any outgoing intent recorded
        // earlier in the test cannot affect the result.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.external.get(host.external.size() - 1).getAction());

        permissions.findViewById(R.id.iv_toggle).performClick();
        // The toggle is judged by the stored preference key, not by the state of the view.
        assertTrue(AppPrefs.getInstance().getBoolean("clip_board_p_deny"));
    }
}
