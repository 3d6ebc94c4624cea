/*
 * Exposes the layout's three text views as final fields, plus one bindable click listener. A
 * subclass passes the views in through the constructor and implements setClick, which stores the
 * listener in mClickListener for its executeBindings to apply.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Filing information screen: the filing description and number, and the clickable content text.
 */
public abstract class ActivityBeianBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvFilingsDesc;

    @NonNull
    public final android.widget.TextView tvFilingsNumber;

    /**
     * Protected so the subclass can read it when bindings run; setClick in the subclass writes it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityBeianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvFilingsDesc
        , android.widget.TextView tvFilingsNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvFilingsDesc = tvFilingsDesc;
        this.tvFilingsNumber = tvFilingsNumber;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
