package com.evsaro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the web page activity layout; no code reads a view of it.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
