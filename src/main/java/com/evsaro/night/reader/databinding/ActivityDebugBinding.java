/*
 * Holds the layout's log TextView and a bindable click listener; a subclass passes the view in
 * through the constructor and implements setClick to store the listener and later set it on tvLog.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Debug screen: the log text, which copies itself when tapped.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvLog;

    /**
     * Read by the subclass when bindings run.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLog = tvLog;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
