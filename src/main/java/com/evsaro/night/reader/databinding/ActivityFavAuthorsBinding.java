/*
 * Holds the followed-authors layout's RecyclerView and root FrameLayout as final fields; the
 * layout has no bound variables, so there is no setter and the constructor only stores the two
 * views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Followed authors: the author list.
 */
public abstract class ActivityFavAuthorsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView authorsRecycler;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityFavAuthorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView authorsRecycler
        , android.widget.FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorsRecycler = authorsRecycler;
        this.rootLayout = rootLayout;
    }
}
