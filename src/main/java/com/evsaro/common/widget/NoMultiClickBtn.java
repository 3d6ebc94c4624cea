/*
 * Wraps any click listener in a gate that passes a click only if at least MIN_CLICK_INTERVAL ms
 * have gone by on the monotonic clock since the last click it passed.
 */
package com.evsaro.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that ignores a click coming within a second of the one before.
 */
public class NoMultiClickBtn extends AppCompatButton {

    public static final long MIN_CLICK_INTERVAL = 1000;

    public long lastClickTime;

    public NoMultiClickBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : v -> {
            long now = SystemClock.elapsedRealtime();
            // Clicks at 5000, 5600 and 6100 ms: the first and third pass. A dropped click does not
            // move lastClickTime.
            if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
