package app.update;

import app.popup.callback.UpdateAppTipDialog;

/**
 * Turns the update dialog's button into "立即安装" once the download is done.
 */
public class InstallReadyRunnable implements Runnable {
    public final UpdateAppTipDialog dialog;

    public InstallReadyRunnable(UpdateAppTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.updateButton.setText("立即安装");
    }
}
