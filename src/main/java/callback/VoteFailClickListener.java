package callback;

import android.view.View;

import app.callback.SharedListTapHandler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.popup.VoteFailDialogPopup;

/**
 * The no-tickets popup's buttons: 0 closes it; 1 also closes the vote popup and opens the daily
 * check-in (/task/center), where tickets are earned.
 */
public class VoteFailClickListener implements View.OnClickListener {
    public final VoteFailDialogPopup popup;
    public final int mode;

    public VoteFailClickListener(VoteFailDialogPopup popup, int mode) {
        this.popup = popup;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (mode == 1) {
            ((SharedListTapHandler) popup.callback).votePopup.dismiss();
            ARouter.getInstance().build("/task/center").navigation();
        }
    }
}
