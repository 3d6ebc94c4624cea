/*
 * Dialog that ignores outside taps and offers two controls. The close icon and the sign button
 * both go to a VoteFailClickListener bound to this popup, told apart by the codes 0 and 1.
 * VoteFailCallback declares no methods, so the callback field is only a stored reference.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;

import com.sousou.night.reader.R;

import callback.VoteFailClickListener;

import razerdp.basepopup.BasePopupWindow;

public class VoteFailDialogPopup extends BasePopupWindow {

    public static final int VOTE_FAIL_FLAG = 0;
    public VoteFailCallback callback;

    public VoteFailDialogPopup(Context context, VoteFailCallback callback) {
        super(context);
        this.callback = callback;

        setContentView(R.layout.popup_vote_fail);
        setOutSideDismiss(false);
        findViewById(R.id.iv_close).setOnClickListener(new VoteFailClickListener(this, 0));
        findViewById(R.id.tv_sign).setOnClickListener(new VoteFailClickListener(this, 1));
    }

    public interface VoteFailCallback {

    }
}
