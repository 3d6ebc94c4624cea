/*
 * Abstract binding for the account-security layout, holding three ConstraintLayout rows, layoutOne
 * to layoutThree, and one @Bindable click listener that the subclass applies to all of them.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    /**
     * Shared by the three rows, so the listener has to tell them apart by the clicked view; null
     * until setClickListener runs.
     */
    @Bindable public View.OnClickListener mClickListener;

    public ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne, androidx.constraintlayout.widget.ConstraintLayout layoutTwo, androidx.constraintlayout.widget.ConstraintLayout layoutThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;

}
