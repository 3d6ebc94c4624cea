package com.evsaro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar the fragments put in their action bar container; root is the whole bar.
 */
public abstract class LayoutCenterToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout root;

    public LayoutCenterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
