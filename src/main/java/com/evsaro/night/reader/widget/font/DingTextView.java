package com.evsaro.night.reader.widget.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evsaro.night.reader.app.BaseApplication;

/**
 * A text in the DIN bold font the application loads at start, used for points and counts.
 */
public class DingTextView extends AppCompatTextView {

    public DingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(BaseApplication.instance2.typeface);
    }
}
