/*
 * Holds the shared views of a classic refresh header or footer and answers the refresh layout's
 * calls. onStartAnimator shows and spins the progress icon; onFinish stops and hides it and
 * returns finishDuration. The colour setters return the subclass type so that calls can chain.
 * Subclasses must fill titleView and progressView before these run, since neither is null-checked.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.layout.LayoutHost;

/**
 * Base of the classic refresh parts: a title with an arrow and a progress icon; the progress icon
 * turns while the refresh runs.
 */
public abstract class ClassicsBase<T extends ClassicsBase<T>> extends BaseIndicatorView {

    public TextView titleView;
    public ImageView arrowView;
    public ImageView progressView;
    public ArrowIcon arrowIcon;
    public ProgressIcon progressIcon;
    public int finishDuration = 500;

    public ClassicsBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStartAnimator(@NonNull LayoutHost refreshLayout, int height, int maxDragHeight) {
        progressView.setVisibility(VISIBLE);
        // 1000 turns over 1,000,000 ms is one turn per second, which keeps it spinning for about
        // 16 minutes unless onFinish cancels it first.
        progressView.animate().rotationBy(360f * 1000).setDuration(1000L * 1000);
    }

    @Override
    public int onFinish(@NonNull LayoutHost refreshLayout, boolean success) {
        progressView.animate().cancel();
        progressView.setVisibility(GONE);
        // 500 ms unless changed, where the base view returns 0.
        return finishDuration;
    }

    @SuppressWarnings("unchecked")
    public T setPrimaryColor(@ColorInt int color) {
        setBackgroundColor(color);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setAccentColor(@ColorInt int color) {
        titleView.setTextColor(color);
        if (arrowIcon != null) {
            arrowIcon.paint.setColor(color);
            // The colour is changed on the drawable's paint directly, so the holding view is
            // invalidated to redraw it in the new colour.
            arrowView.invalidate();
        }
        if (progressIcon != null) {
            progressIcon.paint.setColor(color);
            progressView.invalidate();
        }
        return (T) this;
    }

    /**
     * The first color is the background, the second the text and icons.
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }
}
