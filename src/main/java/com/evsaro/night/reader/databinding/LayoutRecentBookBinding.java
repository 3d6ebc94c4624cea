/*
 * Exposes the single RecyclerView of a recent-books layout. The constructor just stores it, and
 * the implementation supplies the view mapped to rv_recent_book.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutRecentBookBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public LayoutRecentBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
