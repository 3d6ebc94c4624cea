/*
 * Holds a layout's root ConstraintLayout and its RecyclerView as public fields; no bindable
 * variables exist, so the class only gives typed access to these two views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSubscribeUnfinishedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the root ConstraintLayout, matching the order in which the
     * Impl passes bindings[1] and bindings[0].
     */
    public FragmentSubscribeUnfinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

}
