/*
 * Shows a loading dialog with a transparent window, no title bar and a hint text, and keeps the
 * back key from closing it. Set cancelTouch and text before the dialog is shown, because
 * onCreateView reads them only once, when it builds the view.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sousou.night.reader.R;

public class LoadingDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Passed to setCanceledOnTouchOutside; false keeps a tap outside the dialog from closing it.
     */
    public boolean cancelTouch = false;
    public String text = "";

    public LoadingDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        Dialog localDialog = getDialog();
        localDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setCanceledOnTouchOutside(this.cancelTouch);

        // The hint TextView is filled from text only here, so later changes to text are not shown.
        View view = inflater.inflate(R.layout.ios_dialog_loading, paramViewGroup);
        ((TextView) view.findViewById(R.id.tv_ios_loading_dialog_hint)).setText(this.text);

        localDialog.setOnKeyListener(this);
        return view;
    }

    // Swallows the back key so the loading dialog cannot be dismissed with it.
    @Override
    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent) {
        return paramInt == KeyEvent.KEYCODE_BACK;
    }
}
