package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BubbleLayout (com.lxj.xpopup.widget): its content on a filled box of the
 * bubble colour, with a shadow of the given radius and colour around it.
 */
public class BubbleLayout extends FrameLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int shadowRadius;
    public int shadowColor;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        setPadding(radius, radius, radius, radius);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        canvas.drawRect(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius, paint);
    }
}
