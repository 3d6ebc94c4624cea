/*
 * Click handler that closes the SignFinishDialogPopup it was built with, whatever view was
 * clicked.
 */
package com.evsaro.night.reader.popup;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final SignFinishDialogPopup owner;

    public DismissClickListener(SignFinishDialogPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
