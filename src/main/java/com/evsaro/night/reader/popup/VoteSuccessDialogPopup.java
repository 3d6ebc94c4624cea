/*
 * Fixed dialog inflated from popup_vote_success that ignores outside taps. Its only wired control
 * is the close icon, handled by a PlayDetailCloseClickListener bound to this popup.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;

import com.sousou.night.reader.R;

import app.observer.PlayDetailCloseClickListener;

import razerdp.basepopup.BasePopupWindow;

public class VoteSuccessDialogPopup extends BasePopupWindow {

    public static final int VOTE_SUCCESS_FLAG = 0;

    public VoteSuccessDialogPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vote_success);
        setOutSideDismiss(false);
        findViewById(R.id.iv_close).setOnClickListener(new PlayDetailCloseClickListener(this));
    }
}
