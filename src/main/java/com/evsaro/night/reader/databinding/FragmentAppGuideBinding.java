/*
 * Holds typed, final references to a guide page's background image and enter view, supplied by a
 * concrete subclass; no click listener or other variable is declared.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One guide page: its background and the enter button of the last page.
 */
public abstract class FragmentAppGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBg;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewEnter;

    public FragmentAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , android.view.View viewEnter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.viewEnter = viewEnter;
    }
}
