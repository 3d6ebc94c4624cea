/*
 * Exposes the two containers of the base activity frame, so the activity can place its action bar
 * and its content view into them.
 */
package com.evsaro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Frame of every BaseActivity screen: the action bar container above the content container.
 */
public abstract class ActivityBaseContentViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout actionBarLayout;

    @NonNull
    public final android.widget.FrameLayout contentContainer;

    /**
     * Subclasses pass the containers in this order: the action bar first, then the content.
     */
    public ActivityBaseContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout actionBarLayout
        , android.widget.FrameLayout contentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.contentContainer = contentContainer;
    }
}
