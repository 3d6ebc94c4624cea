/*
 * Image view whose shape is clipped to a circle, fixed in the constructor.
 */
package com.evsaro.night.reader.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * An image clipped to a circle, as avatars are shown.
 */
public class CircleImageView extends ShapeableImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RelativeCornerSize uses a fraction of the view's height, so 0.5 makes a square view a
        // full circle and a wider view a pill.
        setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(new RelativeCornerSize(0.5f)).build());
    }
}
