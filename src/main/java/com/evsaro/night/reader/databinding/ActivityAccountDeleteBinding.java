/*
 * Abstract binding for the account-deletion layout: it holds tvCancel, tvDelete and the @Bindable
 * listener that the subclass's setClickListener stores and later applies.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountDeleteBinding extends ViewDataBinding {
    /**
     * Read by executeBindings in the subclass; null until setClickListener is called.
     */
    @Bindable public View.OnClickListener mClickListener;

    public ActivityAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel, android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;

}
