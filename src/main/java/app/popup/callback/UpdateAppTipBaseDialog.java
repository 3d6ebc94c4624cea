/*
 * Base of the app-update dialog. It applies the common dialog style, and on creation it inflates
 * the update layout, finds its views and stores them in UpdateAppTipDialog's fields. That dialog
 * is registered as the click listener for the update, cancel and web-download buttons.
 */
package app.popup.callback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sousou.night.reader.R;

public abstract class UpdateAppTipBaseDialog extends Dialog{
    public UpdateAppTipBaseDialog(Context context){
        super(context, R.style.common_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app_tip_system);
        // The views are held by the concrete update dialog
        UpdateAppTipDialog dialog = (UpdateAppTipDialog) this;
        dialog.contentText = (TextView) dialog.findViewById(R.id.tv_content_update);
        dialog.versionText = (TextView) dialog.findViewById(R.id.tv_version);
        dialog.updateButton = (Button) dialog.findViewById(R.id.btn_update);
        dialog.webDownloadButton = (Button) dialog.findViewById(R.id.btn_web_download);
        LinearLayout llUpdate = (LinearLayout) dialog.findViewById(R.id.ll_update);
        dialog.progressBar = (ProgressBar) dialog.findViewById(R.id.pb_update);
        // The views are found only in onCreate, so the dialog's view fields stay null until the
        // dialog has been created, which happens on its first show.
        dialog.updateButton.setOnClickListener(dialog);
        dialog.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        dialog.cancelButton.setOnClickListener(dialog);
        dialog.webDownloadButton.setOnClickListener(dialog);
    }
}
