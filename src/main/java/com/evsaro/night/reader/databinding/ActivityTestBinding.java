/*
 * Exposes the test layout's two text views and a bindable click listener. The constructor receives
 * three TextViews but stores only firstText and secondText; the first argument is not kept.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

    /**
     * Public and non-final so that a subclass's setClickListener can store the listener here.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        // firstText and secondText are the second and third arguments; the first is ignored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    /**
     * A subclass decides which views receive the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
