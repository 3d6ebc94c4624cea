package androidx.appcompat.widget;

import app.popup.callback.UpdateAppTipDialog;

/**
 * Turns the update dialog's button into "立即安装" once the download is done.
 */
public class b_2 implements Runnable {
    public final UpdateAppTipDialog dialog;

    public b_2(UpdateAppTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.updateButton.setText("立即安装");
    }
}
