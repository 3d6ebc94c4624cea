/*
 * Holds the guide layout's ViewPager2 as a final field; the layout has no bound variables, so the
 * constructor only stores the pager and no setter is declared.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Guide screen: the pager of guide pages.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 guidePager;

    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 guidePager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidePager = guidePager;
    }
}
