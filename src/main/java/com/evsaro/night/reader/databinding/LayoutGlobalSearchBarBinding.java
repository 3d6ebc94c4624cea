package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Search bar layout; no code reads a view of it.
 */
public abstract class LayoutGlobalSearchBarBinding extends ViewDataBinding {

    public LayoutGlobalSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
