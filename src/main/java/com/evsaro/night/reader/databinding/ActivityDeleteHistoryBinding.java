/*
 * Holds six views of the delete-history layout as final fields (list, select-all row and icon,
 * root, cancel and delete texts), plus one bindable click listener. A subclass passes the views to
 * the constructor and implements setClickListener, storing the listener for its executeBindings to
 * put on the clickable views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Delete-history screen: the history list, the select-all row with its icon, and cancel and delete.
 */
public abstract class ActivityDeleteHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecyclerView;

    @NonNull
    public final android.widget.LinearLayout llSelectAll;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView selectAllIcon;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * The subclass sets this one listener on three views, so the handler gets the tapped view as
     * its argument to tell them apart.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityDeleteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dataRecyclerView
        , android.widget.LinearLayout llSelectAll
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView selectAllIcon
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRecyclerView = dataRecyclerView;
        this.llSelectAll = llSelectAll;
        this.rootLayout = rootLayout;
        this.selectAllIcon = selectAllIcon;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
