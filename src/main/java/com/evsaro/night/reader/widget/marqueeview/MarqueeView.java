package com.evsaro.night.reader.widget.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sousou.night.reader.R;

import java.util.List;

import marquee.flip.MarqueeStartTask;

/**
 * Shows a list of lines one at a time, each sliding in from below while the last slides out at the
 * top; marquee.flip.MarqueeStartTask starts the flipping and MarqueeAnimationListener advances it.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Told which line was tapped.
     */
    public interface Listener {
        default void onItemClick(int position, TextView textView) {
        }
    }

    public List<? extends CharSequence> items;

    public int position;

    public boolean animStarted;

    public boolean hasAnimDuration;

    public int animDuration;

    public Listener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        hasAnimDuration = a.hasValue(R.styleable.MarqueeView_mvAnimDuration);
        animDuration = a.getInt(R.styleable.MarqueeView_mvAnimDuration, 0);
        a.recycle();
    }

    public void setOnItemClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows items from the first line on; a single line stays still.
     */
    public void setItems(List<? extends CharSequence> items) {
        this.items = items;
        post(new MarqueeStartTask(this, androidx.appcompat.R.anim.abc_slide_in_bottom, androidx.appcompat.R.anim.abc_slide_out_top));
    }

    /**
     * Flips only through two lines or more: no line or a single one stays still.
     */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    /**
     * One line of the marquee.
     */
    public View createItemView(CharSequence item) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(item);
        int itemPosition = position;
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(itemPosition, textView);
            }
        });
        return textView;
    }
}
