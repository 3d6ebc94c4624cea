/*
 * Checks a forced update from the seed. The seed sets version_code 2 and compulsoryFlag 1, so the
 * main screen builds a dialog that shows the version and has no cancel button. The first click on
 * the update button downloads the APK and shows progress. The button text then changes, and the
 * file on disk must match the server's bytes. A second click starts an ACTION_VIEW of the APK
 * through the FileProvider, with the package-archive MIME type.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.google.gson.JsonObject;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.io.File;

import app.popup.callback.UpdateAppTipDialog;
import app.util.AppPrefs;
import server.StandInServer;

/**
 * A forced update on the server: the dialog can't be closed, the APK downloads with progress
 * from the server, and "立即安装" installs it through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void forcedUpdateDownloadsTheServersApkAndInstallsIt() throws Exception {
        JsonObject seed = StandInServer.seed();
        // A version_code of 2 is newer than the app's, and compulsoryFlag 1 marks the update as
        // forced.
        seed.getAsJsonObject("app").addProperty("version_code", 2);
        seed.getAsJsonObject("app").addProperty("compulsoryFlag", 1);
        StandInServer server = Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.until(() -> main.updateDialog != null, 3000);

        UpdateAppTipDialog dialog = main.updateDialog;
        assertTrue(dialog.isShowing());
        // The version text comes from the seed's app entry, not from version_code.
        assertEquals("1.1", dialog.versionText.getText().toString());
        assertEquals(View.GONE, dialog.cancelButton.getVisibility());

        dialog.updateButton.performClick();
        // The dialog stays open until the button text turns into the install label, which marks
        // the end of the download.
        host.until(() -> "立即安装".equals(dialog.updateButton.getText().toString()), 5000);
        assertTrue(dialog.isShowing());
        assertEquals(100, dialog.progressBar.getProgress());
        // The APK is fetched again over plain URL from the same path, so the bytes can be compared
        // with the file saved at apkPath.
        byte[] served;
        try (InputStream in = new URL(server.url() + "/files/app.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(dialog.apkPath).toPath()));

        // The same button now installs the file instead of downloading it again.
        dialog.updateButton.performClick();
        Intent install = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The first 46 characters are exactly the content scheme and the FileProvider authority.
        assertEquals("content://com.sousou.night.reader.fileprovider", install.getData().toString().substring(0, 46));
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
