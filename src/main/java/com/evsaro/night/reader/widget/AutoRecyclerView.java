/*
 * RecyclerView that scrolls itself by scrollStep pixels every intervalMs milliseconds, either
 * horizontally or vertically, and can block all touch input. startAutoScroll sets running and
 * firstRun and posts ScrollRunnable. Each run scrolls once and reposts itself on the animation
 * timeline until stopAutoScroll clears running and removes the pending callback. The runnable
 * holds the view only weakly, and the static getters expose the private scroll state.
 */
package com.evsaro.night.reader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {
    public static class ScrollRunnable implements Runnable {
        /**
         * Weak reference, so a queued tick does not keep the view alive; once the view is
         * collected, run does nothing.
         */
        private final WeakReference<AutoRecyclerView> viewRef;

        public ScrollRunnable(AutoRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoRecyclerView v = viewRef.get();
            // A tick that fires after stopScrollTask has cleared running does nothing and does not
            // repost, which ends the chain.
            if (v != null && v.running && v.firstRun) {
                if (isHorScroll(viewRef.get())){
                    v.scrollBy(v.scrollStep,0);
                }else{
                    v.scrollBy(0, v.scrollStep);
                }
                // Later ticks follow the animation timeline. stopScrollTask's removeCallbacks drops
                // the pending repost.
                v.postOnAnimationDelayed(v.scrollTask, v.intervalMs);

            }
        }
    }
    /**
     * running is true from startScroll until stopScrollTask. firstRun is set by startScroll and is
     * never cleared in this class. horScroll chooses the axis on each tick.
     */
    private boolean running, firstRun,horScroll;
    /**
     * With the defaults of 2 px every 50 ms, the list moves about 40 px per second, plus whatever
     * frame delay the animation posting adds.
     */
    private long intervalMs = 50;
    private int scrollStep = 2;
    private boolean canTouch = true;
    /**
     * Each view has exactly one runnable instance, so removeCallbacks(scrollTask) removes
     * whichever post is pending.
     */
    private final ScrollRunnable scrollTask = new ScrollRunnable(this);

    public static boolean isRunning(AutoRecyclerView view) {
        return view.running;
    }

    public static boolean isFirstRun(AutoRecyclerView view) {
        return view.firstRun;
    }

    public static boolean isHorScroll(AutoRecyclerView view) {
        return view.horScroll;
    }

    public static int getScrollStep(AutoRecyclerView view) {
        return view.scrollStep;
    }

    public static ScrollRunnable getScrollTask(AutoRecyclerView view) {
        return view.scrollTask;
    }

    public static long getInterval(AutoRecyclerView view) {
        return view.intervalMs;
    }

    public AutoRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 开始滚动
     */
    private void startScroll() {
        /**
         * 如果已经在滚动，则先停止，防止重复添加回调
         */
        if (running) stopScrollTask();
        firstRun = true;
        running = true;
        // Only the first tick uses a plain delay; every later tick is reposted from run.
        postDelayed(scrollTask, intervalMs);
    }

    /**
     * 停止滚动
     */
    private void stopScrollTask() {
        running = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With touch disabled, events never reach super and the gesture is refused, so children
        // get no touches.
        return canTouch && super.dispatchTouchEvent(ev);
    }

    /**
     * 判断滚动状态
     */
    public boolean isScrolling() {
        return running;
    }

    /**
     * 配置参数
     */
    public void setScrollConfig(long intervalMs, int scrollStep) {
        // run reads these fields on every tick, so new values apply from the next step; a negative
        // step scrolls the other way.
        this.intervalMs = intervalMs;
        this.scrollStep = scrollStep;
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScroll() {
        // Repeat calls while scrolling are ignored, so only one chain of ticks is ever pending.
        if (running) return;
        startScroll();
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        stopScrollTask();
    }

    /**
     * 设置触摸
     */
    public void setCanTouch(boolean canTouch) {
        // Checked on every dispatched event, so disabling touch in the middle of a gesture drops
        // the rest of that gesture.
        this.canTouch = canTouch;
    }

    /**
     * 设置水平滚动
     * @param hor 是否水平滚动
     */
    public void setHorScroll(boolean hor) {
        // The axis is read on every tick, so changing it during a scroll applies from the next
        // step.
        this.horScroll = hor;
    }
}
