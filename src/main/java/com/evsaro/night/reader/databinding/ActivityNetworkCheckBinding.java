/*
 * Exposes the network-check screen's domain input field, check button and result text view, plus a
 * bindable click listener that the subclass attaches to the check button. The views arrive
 * positionally through the constructor and are kept as final fields.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNetworkCheckBinding extends ViewDataBinding {

    /**
     * Meant to be changed through setClickListener. Writing the public field directly sets no
     * dirty bit, so the button keeps its old listener until something else triggers a rebind.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final android.widget.EditText domainEditText;

    @NonNull
    public final com.evsaro.common.widget.NoMultiClickTextView checkButton;

    @NonNull
    public final android.widget.TextView resultTextView;

    /**
     * The subclass passes bindings[2], bindings[1] and bindings[3] in this order, so the parameter
     * order has to stay as declared.
     */
    public ActivityNetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText domainEditText
        , com.evsaro.common.widget.NoMultiClickTextView checkButton
        , android.widget.TextView resultTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.domainEditText = domainEditText;
        this.checkButton = checkButton;
        this.resultTextView = resultTextView;
    }
    /**
     * The subclass stores the listener, raises dirty bit 0x1 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
