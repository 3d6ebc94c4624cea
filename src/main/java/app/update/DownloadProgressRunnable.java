package app.update;

import app.popup.callback.UpdateAppTipDialog;

/**
 * Shows a download's progress, in percent, on the update dialog.
 */
public class DownloadProgressRunnable implements Runnable {
    public final UpdateAppTipDialog dialog;
    public final int percent;

    public DownloadProgressRunnable(UpdateAppTipDialog dialog, int percent) {
        this.dialog = dialog;
        this.percent = percent;
    }

    @Override
    public void run() {
        dialog.progressBar.setProgress(percent);
    }
}
