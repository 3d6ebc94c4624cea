/*
 * Bottom sheet with a time picker. Confirm hands the picked hour and minute to the listener, then
 * dismisses the sheet.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sousou.night.reader.R;

/**
 * Bottom sheet that picks a reminder time; confirm hands the hour and minute to the listener and
 * closes the sheet.
 */
public class TimePickBottomPopup extends BottomPopupView {
    public final OnTimeSelectListener listener;

    public TimePickBottomPopup(@NonNull Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_time_pick;
    }

    @Override
    public void onCreate() {
        // Looked up in onCreate, once the layout has been inflated.
        TimePicker picker = findViewById(R.id.time_picker);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // getHour and getMinute need API 23 or later; the hour is on a 0 to 23 scale.
            listener.onTimeSelect(picker.getHour(), picker.getMinute());
            dismiss();
        });
    }

    public interface OnTimeSelectListener {
        /**
         * An empty default, so implementing classes may leave it out and confirm then only closes
         * the sheet.
         */
        default void onTimeSelect(int hour, int minute) {
        }
    }
}
