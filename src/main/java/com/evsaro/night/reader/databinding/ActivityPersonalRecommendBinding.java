/*
 * Declares the delete-account image view and a bindable click listener for a personal
 * recommendation layout, with an abstract setter that the subclass uses to attach the listener to
 * that image.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalRecommendBinding extends ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final android.widget.ImageView deleteAccountImage;

    /**
     * Arguments are positional, and the two TextView parameters share a type, so swapping them in
     * the subclass call would compile silently.
     */
    public ActivityPersonalRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout deleteAccountLayout
        , android.widget.ImageView deleteAccountImage
        , android.widget.TextView contentTextView
        , android.widget.TextView deleteAccountTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccountImage = deleteAccountImage;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
