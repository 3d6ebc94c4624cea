/*
 * Routes taps in the clock list. Any row but the last becomes selected, the list is redrawn, and
 * its text and index go to the popup's listener. The last row opens a bottom-aligned
 * CustomStopListenClockPopup with the last index (9 for the current ten options) and closes the
 * sheet.
 */
package com.evsaro.night.reader.popup;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class StopListenClockItemClickListener implements OnItemClickListener {

    public final StopListenClockBottomPopup popup;

    public StopListenClockItemClickListener(StopListenClockBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The last option opens the custom duration popup instead of selecting a preset
        if (position != popup.adapter.getData().size() - 1) {
            popup.adapter.setSelectedPosition(position);
            // Rebinds every row, including the one previously selected, so both rows reflect the
            // new selection.
            popup.adapter.notifyDataSetChanged();
            if (popup.listener != null) {
                popup.listener.onClockSelected(popup.adapter.getData().get(position), position);
            }
        } else {
            new CustomStopListenClockPopup(popup.context, popup.listener, StopListenClockBottomPopup.CLOCK_OPTIONS.size() - 1)
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
            popup.dismiss();
        }
    }
}
