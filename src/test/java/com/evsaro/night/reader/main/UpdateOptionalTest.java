/*
 * Checks an optional update. The seed raises only version_code, so the dialog keeps its cancel
 * button. With Robolectric checking activities, the browser download finds no browser to open. It
 * toasts that no browser was found and closes the dialog.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.google.gson.JsonObject;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.popup.callback.UpdateAppTipDialog;
import app.util.AppPrefs;
import server.StandInServer;

/**
 * An update that isn't forced can be closed; the browser download tells the user when no
 * browser exists.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateOptionalTest {

    @Test
    public void optionalUpdateClosesAndBrowserDownloadToastsWithoutABrowser() {
        JsonObject seed = StandInServer.seed();
        // compulsoryFlag is left as seeded, so the update is not forced.
        seed.getAsJsonObject("app").addProperty("version_code", 2);
        Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        // With checkActivities on, Robolectric throws on startActivity when no activity matches
        // the intent, so the browser intent cannot be opened.
        shadowOf(Host.app()).checkActivities(true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.until(() -> main.updateDialog != null, 3000);

        UpdateAppTipDialog dialog = main.updateDialog;
        assertEquals(View.VISIBLE, dialog.cancelButton.getVisibility());
        // The failed browser launch must toast and also dismiss the dialog.
        dialog.webDownloadButton.performClick();
        assertEquals("未检测到浏览器", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(dialog.isShowing());
    }
}
