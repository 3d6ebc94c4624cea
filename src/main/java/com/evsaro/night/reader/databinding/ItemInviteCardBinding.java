/*
 * Base binding for an invite card item, keeping only the CardView as a field while also receiving
 * two image views and three text views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInviteCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * Two ImageFilterView and three TextView parameters share types, so the caller's argument
     * order is all that distinguishes them.
     */
    public ItemInviteCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageFilterView imageFilterView, ImageFilterView mImageFilterView, TextView mTextView, TextView mTextView1, TextView mTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
