/*
 * Holds the interest-tag screen's views as final fields and declares a bindable click listener for
 * its two action texts. A subclass resolves the views and passes them to the constructor. It also
 * implements setClick, which only records the listener; the views receive it on a later binding
 * pass.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Interest tags: status bar spacer, the tag grid, and the save and skip texts.
 */
public abstract class ActivityInterestTagBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView primaryText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecycler;

    @NonNull
    public final android.view.View topView;

    @NonNull
    public final android.widget.TextView tvSkip;

    /**
     * A single listener serves both the save text and the skip text, so the receiver has to tell
     * the two apart by the clicked view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order fixes which view goes to which field, and the subclass casts its array
     * slots to match it.
     */
    public ActivityInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , androidx.recyclerview.widget.RecyclerView tagRecycler
        , android.view.View topView
        , android.widget.TextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.tagRecycler = tagRecycler;
        this.topView = topView;
        this.tvSkip = tvSkip;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind instead of touching
     * the views at once.
     */
    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
