/*
 * The same click gate as NoMultiClickBtn, on a text view: a listener runs only if a second or more
 * has passed on the since-boot clock since the last click that reached it.
 */
package com.evsaro.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable text that ignores a click coming within a second of the one before.
 */
public class NoMultiClickTextView extends AppCompatTextView {

    public static final long MIN_CLICK_INTERVAL = 1000;

    public long lastClickTime;

    public NoMultiClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // A null listener is passed through as null, so no gate is wrapped around it.
        super.setOnClickListener(listener == null ? null : v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
