/*
 * Holds the title row's name TextView in a final field, set once by the subclass constructor and
 * read directly. There is no bindable variable.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Section title in the author's works list.
 */
public abstract class LayoutAuthorWorkTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    public LayoutAuthorWorkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
