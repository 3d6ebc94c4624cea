/*
 * Exposes the footer's single view, its root LinearLayout, as a final field set once by the
 * subclass constructor. There is no bindable variable.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Footer under the subscribe lists; the whole footer is clickable.
 */
public abstract class LayoutAddAudioFooterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutAddAudioFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
