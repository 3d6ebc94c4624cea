/*
 * Download listener that forwards progress percentages to the settings screen's update dialog on
 * the UI thread; the start, done, error and cancel callbacks do nothing.
 */
package app.update;

import androidx.annotation.NonNull;

import com.evsaro.night.reader.module.settings.SettingsActivity;

import app.popup.callback.UpdateAppTipDialog;

import download.DownloadListener;

import java.io.File;

public class DownloadProgressListener implements DownloadListener {

    public final SettingsActivity activity;

    public DownloadProgressListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {

    }

    @Override
    public void downloading(int max, int progress) {
        // The percentage is computed in double, so progress times 100 cannot overflow int; for
        // example, 350 of 700 gives 50. A max of 0 gives Integer.MAX_VALUE, or 0 when progress is
        // also 0.
        int i = (int) (progress * 100.0 / max);
        // The dialog is read again on every tick, so updates are skipped while it is null.
        UpdateAppTipDialog dialog = activity.updateDialog;
        if (dialog != null) {
            // the dialog is updated on the UI thread
            dialog.activity.runOnUiThread(new DownloadProgressRunnable(dialog, i));
        }
    }

    @Override
    public void done(@NonNull File file) {

    }

    @Override
    public void error(@NonNull Throwable throwable) {

    }

    @Override
    public void cancel() {

    }
}
