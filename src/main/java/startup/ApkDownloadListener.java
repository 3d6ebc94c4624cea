/*
 * Download listener that reports APK progress and completion to the main activity's update dialog,
 * posting each UI change onto that dialog activity's UI thread. Start, error and cancel are
 * ignored, so a failed download leaves the dialog as it was.
 */
package startup;

import androidx.annotation.NonNull;

import com.evsaro.night.reader.module.home.MainActivity;

import java.io.File;

import app.popup.callback.UpdateAppTipDialog;
import download.DownloadListener;

public class ApkDownloadListener implements DownloadListener {
    public final MainActivity activity;

    public ApkDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {

    }

    @Override
    public void downloading(int max, int progress) {
        // Double math avoids integer truncation, so 512 of 2048 gives 25. A max of 0 gives 0 when
        // progress is 0 (NaN) and Integer.MAX_VALUE otherwise (Infinity).
        int percent = (int) ((((double) progress) * 100.0d) / ((double) max));
        UpdateAppTipDialog dialog = this.activity.updateDialog;
        // With no dialog showing, the progress update is simply dropped.
        if (dialog != null) {
            dialog.activity.runOnUiThread(new app.update.DownloadProgressRunnable(dialog, percent));
        }
    }

    @Override
    public void done(@NonNull File file) {
        UpdateAppTipDialog updateApkDialog = this.activity.updateDialog;
        if (updateApkDialog != null) {
            String path = file.getAbsolutePath();
            try {
                updateApkDialog.activity.runOnUiThread(new app.update.InstallReadyRunnable(updateApkDialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The absolute path is kept on the dialog so the finished file can be found after this
            // callback returns.
            updateApkDialog.apkPath = path;
        }
    }

    @Override
    public void error(@NonNull Throwable th2) {

    }

    @Override
    public void cancel() {

    }
}
