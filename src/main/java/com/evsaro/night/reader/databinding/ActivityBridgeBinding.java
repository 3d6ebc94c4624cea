/*
 * Holds the bridge layout's five text views and its log RecyclerView as final fields, plus one
 * bindable click listener. A subclass supplies the views through the constructor, which takes them
 * in list, input, hint, info, title, action order, and implements setClickListener to store and
 * apply the listener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Debug bridge screen: five log and build switches, shown once the network password checks out,
 * and the log list.
 */
public abstract class ActivityBridgeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionView;

    @NonNull
    public final android.widget.TextView hintView;

    @NonNull
    public final android.widget.TextView infoView;

    @NonNull
    public final android.widget.TextView inputView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLog;

    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Protected so the subclass's executeBindings can read it; it is written through
     * setClickListener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    public ActivityBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLog
        , android.widget.TextView inputView
        , android.widget.TextView hintView
        , android.widget.TextView infoView
        , android.widget.TextView titleView
        , android.widget.TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLog = rvLog;
        this.inputView = inputView;
        this.hintView = hintView;
        this.infoView = infoView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    /**
     * Implemented by the subclass; the argument may be null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
