package com.evsaro.night.reader.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * An image with rounded corners of a radius the code sets.
 */
public class RadiusImageView extends ShapeableImageView {

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds every corner by radius pixels.
     */
    public void setRadius(int radius) {
        setShapeAppearanceModel(getShapeAppearanceModel().toBuilder().setAllCornerSizes(radius).build());
    }
}
