/*
 * Text button that runs a 60-second countdown once its timer is started. Every tick disables it
 * and shows the seconds left; when the countdown finishes it re-enables with a retry label.
 * Detaching cancels the timer and restores the finished state.
 */
package com.evsaro.night.reader.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The get-code button: once its timer is started it counts 60 seconds down, disabled, then offers
 * to fetch the code again.
 */
public class CountdownButton extends AppCompatTextView {

    /**
     * The countdown runs 60000 ms in 1000 ms ticks; integer division drops fractions, so 59500 ms
     * left shows 59.
     */
    public final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            setEnabled(false);
            setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            counting = false;
            setEnabled(true);
            setText("重新获取");
        }
    };

    /**
     * Set on every tick and cleared on finish; it tells detach whether the button was mid-count.
     */
    private boolean counting;

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        if (counting) {
            // cancel does not call onFinish, so it is called here by hand to re-enable the button;
            // an idle button is left as it is.
            timer.onFinish();
        }
        super.onDetachedFromWindow();
    }
}
