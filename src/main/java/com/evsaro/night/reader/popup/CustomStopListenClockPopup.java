/*
 * Popup for picking a custom stop-listening time on two wheels, hours 0 to 12 and minutes in steps
 * of 5. Cancel only closes the popup. Sure rejects a zero total, otherwise reports the choice as
 * "hours:minutes" with the caller's type and then dismisses.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.sousou.night.reader.R;

import java.util.Arrays;
import java.util.List;

import picker.TextPickerAdapter;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastUtil;

public class CustomStopListenClockPopup extends BasePopupWindow {
    public static final List<String> HOURS = Arrays.asList("0小时", "1小时", "2小时",
            "3小时", "4小时", "5小时",
            "6小时", "7小时", "8小时",
            "9小时", "10小时", "11小时", "12小时");
    /**
     * The entry at index i means 5*i minutes, which is why the sure handler multiplies the minute
     * index by 5.
     */
    public static final List<String> MINUTES = Arrays.asList("0分钟", "5分钟", "10分钟",
            "15分钟", "20分钟", "25分钟",
            "30分钟", "35分钟", "40分钟",
            "45分钟", "50分钟", "55分钟");


    public ScrollPickerView hourPicker;
    public ScrollPickerView minutePicker;
    public TextView cancelButton;
    public TextView sureButton;

    public int hourIndex = 0;
    public int minuteIndex = 0;


    public CustomStopListenClockPopup(Context context,
                                      StopListenClockBottomPopup.OnClockSelectedListener listener, int type) {
        super(context);
        setContentView(R.layout.dialog_custom_stop_listen_clock);
        // Tapping outside does not dismiss, so the popup closes only through the two buttons.
        setOutSideDismiss(false);
        cancelButton = findViewById(R.id.btn_cancel);
        sureButton = findViewById(R.id.btn_sure);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hourIndex = hourPicker.getSelectedPosition();
                minuteIndex = minutePicker.getSelectedPosition();
                // A selection of 0 hours and 0 minutes shows a toast and keeps the popup open.
                if (minuteIndex == 0 && hourIndex == 0) {
                    ToastUtil.show(context.getString(R.string.hint_clock_must_bigger_than_zero));
                } else {
                    if (listener != null) {
                        // Example: hour index 2 and minute index 3 send "2:15"; the type is passed
                        // through unchanged.
                        listener.onClockSelected(hourIndex + ":" + minuteIndex * 5, type);
                    }
                    dismiss();
                }
            }
        });

        hourPicker = findViewById(R.id.wheel_hour);
        minutePicker = findViewById(R.id.wheel_minute);
        hourPicker.setAdapter(new TextPickerAdapter(HOURS));
        minutePicker.setAdapter(new TextPickerAdapter(MINUTES));
        // Starts the minute wheel at index 1 (5 minutes), so the initial selection is not the
        // rejected zero.
        minutePicker.setSelectedPosition(1);
    }
}
