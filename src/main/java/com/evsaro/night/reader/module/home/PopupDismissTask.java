package com.evsaro.night.reader.module.home;

import com.evsaro.night.reader.popup.DrawGoodsResultPopup;

/**
 * Closes the mall prize popup once its display time is over, unless the main screen is gone.
 */
public class PopupDismissTask implements Runnable {

    public final MainActivity activity;

    public final DrawGoodsResultPopup popup;

    public PopupDismissTask(MainActivity activity, DrawGoodsResultPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
