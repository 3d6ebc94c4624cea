/*
 * Holds a layout's root ConstraintLayout as clOne together with its RecyclerView; with no bindable
 * variables, it only gives typed access to these two views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSubscribeFinishedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the ConstraintLayout that becomes clOne, matching the Impl's
     * bindings[1], bindings[0] order.
     */
    public FragmentSubscribeFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = constraintLayout;
        this.recyclerView = recyclerView;
    }

}
