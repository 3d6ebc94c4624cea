package com.evsaro.night.reader.popup;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class StopListenClockItemClickListener implements z0.b_2 {

    public final StopListenClockBottomPopup popup;

    public StopListenClockItemClickListener(StopListenClockBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The last option opens the custom duration popup instead of selecting a preset
        if (position != popup.adapter.a_4.size() - 1) {
            popup.adapter.selectedPosition = position;
            popup.adapter.notifyDataSetChanged();
            if (popup.listener != null) {
                popup.listener.onClockSelected(popup.adapter.a_4.get(position), position);
            }
        } else {
            new CustomStopListenClockPopup(popup.context, popup.listener, StopListenClockBottomPopup.CLOCK_OPTIONS.size() - 1)
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
            popup.d();
        }
    }
}
