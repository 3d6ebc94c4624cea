package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;

import app.layout.ActivityCallback;
import app.layout.LayoutHost;
import app.nav.callback.StateChangeListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): holds
 * one content view; pulling it down from its top past the default header's height shows the
 * header animating and calls the refresh listener, until {@link #i()} ends the refresh. Load-more
 * is not carried: every caller turns it off.
 */
public class SmartRefreshLayout extends ViewGroup implements LayoutHost {
    /**
     * With no creator set, no header is added and pulling never refreshes, whereas
     * SmartRefreshLayout 1.x falls back to a built-in default header.
     */
    public static DefaultRefreshHeaderCreator headerCreator;
    /**
     * Stored but never read here, so no footer is made, whereas SmartRefreshLayout builds its
     * footer from this creator.
     */
    public static DefaultRefreshFooterCreator footerCreator;

    /** Whether pulling down refreshes. */
    public boolean F = true;
    /** Refresh listener. */
    public StateChangeListener f0;

    public View content;
    public ActivityCallback header;
    public int offset;
    public float downY;
    public boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    /**
     * Enables load-more; callers only turn it off, which this layout already is.
     */
    public SmartRefreshLayout q(boolean enabled) {
        // The argument is ignored, so passing true gives no load-more here, unlike
        // SmartRefreshLayout.
        return this;
    }

    /**
     * Ends the refresh: the header shows its finished state as long as it asks, then hides.
     */
    public SmartRefreshLayout i() {
        if (refreshing) {
            refreshing = false;
            postDelayed(() -> moveTo(0), header.onFinish(this, true));
        }
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView((View) header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(content.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        if (header != null) {
            View view = (View) header;
            view.layout(0, offset - view.getMeasuredHeight(), view.getMeasuredWidth(), offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return F && header != null && !refreshing && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!F || header == null || refreshing) {
            return false;
        }
        int height = ((View) header).getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The header is only moved while pulling and is not told of the drag, whereas
                // SmartRefreshLayout reports each move to its header.
                moveTo((int) Math.max(0, (ev.getY() - downY) / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= height) {
                    refreshing = true;
                    moveTo(height);
                    header.onStartAnimator(this, height, height);
                    if (f0 != null) {
                        f0.onStateChanged(this);
                    }
                } else {
                    moveTo(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void moveTo(int offset) {
        this.offset = offset;
        requestLayout();
    }
}
