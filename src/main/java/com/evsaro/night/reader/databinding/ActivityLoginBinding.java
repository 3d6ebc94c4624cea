/*
 * Holds the login screen's pieces as final fields: nested bindings for the included title and
 * bottom bar, and the frame that hosts the login content. It has no bindable variable, so callers
 * reach the views through these fields or through the nested bindings.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Login screen: the included title and bottom switch bar around the login fragment container.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * This is a binding for the included bottom layout, not a view. Its views are accessed through
     * this object.
     */
    @NonNull
    public final com.evsaro.night.reader.databinding.LayoutLoginBottomBinding bottomBinding;

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final com.evsaro.night.reader.databinding.LayoutLoginTitleBinding titleBinding;

    /**
     * The fields are assigned in this order, and the subclass builds both nested bindings before
     * passing them in.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaro.night.reader.databinding.LayoutLoginBottomBinding bottomBinding
        , android.widget.FrameLayout flContent
        , com.evsaro.night.reader.databinding.LayoutLoginTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        this.flContent = flContent;
        this.titleBinding = titleBinding;
    }
}
