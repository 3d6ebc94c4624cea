package com.evsaro.night.reader.widget.rating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The stars of a comment's rating.
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows star stars, halves included.
     */
    public void setStar(float star) {
        setRating(star);
    }
}
