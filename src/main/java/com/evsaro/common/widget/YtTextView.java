package com.evsaro.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text whose glyphs can be drawn with an outline stroke, to show a selected tab title bolder.
 */
public class YtTextView extends AppCompatTextView {

    public YtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Outlines the glyphs with a stroke of width pixels; 0 draws them plain.
     */
    public void setStroke(float width) {
        getPaint().setStrokeWidth(width);
        getPaint().setStyle(width > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        invalidate();
    }
}
