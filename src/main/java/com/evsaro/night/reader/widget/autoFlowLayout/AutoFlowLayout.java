/*
 * Wrapping flow layout that reports taps on its children. Each child gets a click listener as it
 * is added, and that listener looks up the child's current index and passes it with the view to
 * the registered listener.
 */
package com.evsaro.night.reader.widget.autoFlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.FlowLayout;

/**
 * Lays its children out in rows that wrap, and reports a tap on a child with the child's position.
 */
public class AutoFlowLayout extends FlowLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * May be null or set after children are added; it is read at click time, so either order
     * works.
     */
    public OnItemClickListener onItemClickListener;

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * ViewGroup's other addView overloads route through this one, so every added child gets the
     * click hook.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // This replaces any click listener the child already had.
        child.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The index is computed at click time, so removing an earlier child shifts the
                // positions reported.
                onItemClickListener.onItemClick(indexOfChild(v), v);
            }
        });
    }
}
