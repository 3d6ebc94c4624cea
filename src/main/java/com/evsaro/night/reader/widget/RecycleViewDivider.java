/*
 * Item decoration that reserves space for, and paints, a divider after each list item.
 * getItemOffsets makes room for it and onDraw fills that room with the paint colour. Orientation
 * HORIZONTAL gives a line under each row; any other value gives a line right of each column.
 * Clearing showLastDivider drops the divider after the last adapter item.
 */
package com.evsaro.night.reader.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of the given size and colour after each item of a list: a horizontal line under
 * each row for LinearLayoutManager.HORIZONTAL, else a vertical line right of each column.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public final int orientation;

    public final int dividerSize;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Applies to both offsets and drawing, since both go through hasDivider.
     */
    public boolean showLastDivider = true;

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int color) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(color);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // Needs an adapter set. With 5 items the last has position 4 and 4 < 4 is false, so it
        // gets no divider when showLastDivider is false. A detached child has position -1, which
        // still counts as having one.
        return showLastDivider || parent.getChildAdapterPosition(child) < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A zero rect keeps such an item flush with no reserved space.
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Only the bottom inset is set, so a horizontal line reserves dividerSize pixels below
            // each row.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only the children attached right now are drawn, not every adapter item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line spans the parent's width inside its left and right padding and starts
                // at the child's bottom edge.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + dividerSize, paint);
            } else {
                // The line spans the parent's height inside its top and bottom padding and starts
                // at the child's right edge.
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
