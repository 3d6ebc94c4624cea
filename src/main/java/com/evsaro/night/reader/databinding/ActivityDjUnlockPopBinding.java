/*
 * Holds four views of the unlock dialog layout as final fields (the cancel text, the confirm row,
 * and the confirm subtitle and title), plus one bindable click listener. A subclass passes them to
 * the constructor and implements setClickListener to store the listener and later set it on the
 * confirm row and the cancel text.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Drama unlock dialog: the title and subtitle of the confirm button, and cancel.
 */
public abstract class ActivityDjUnlockPopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelText;

    @NonNull
    public final android.widget.LinearLayout confirmLayout;

    @NonNull
    public final android.widget.TextView confirmSubtitle;

    @NonNull
    public final android.widget.TextView confirmTitle;

    /**
     * Read by the subclass's executeBindings and written through setClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityDjUnlockPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.LinearLayout confirmLayout
        , android.widget.TextView confirmSubtitle
        , android.widget.TextView confirmTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmLayout = confirmLayout;
        this.confirmSubtitle = confirmSubtitle;
        this.confirmTitle = confirmTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
