/*
 * Holds the collection layout's fragment container and list as final fields, plus one bindable
 * click listener; a subclass passes the two views to the constructor and implements
 * setClickListener to store the listener and apply it during its binding pass.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Drama collection screen: the collected dramas list and the fragment container.
 */
public abstract class ActivityDramaCollectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected so the subclass can read it; it is written through setClickListener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    public ActivityDramaCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
