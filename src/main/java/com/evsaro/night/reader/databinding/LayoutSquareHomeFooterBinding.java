/*
 * Exposes the footer views of a home layout and a bindable click listener. The constructor accepts
 * line, tvGuessFavSubtitle and tvGuessFavTitle but does not keep them. Subclasses implement
 * setClickListener to store the listener and trigger a rebind.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutSquareHomeFooterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout guessLayout;
    @NonNull
    public final RecyclerView guessBookList;
    @NonNull
    public final ShapeableImageView squareImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * setClickListener in the implementation writes this field, and executeBindings reads it to
     * attach to titleText and subtitleText.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutSquareHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout guessLayout
        , ShapeableImageView squareImage
        , View line
        , RecyclerView guessBookList
        , TextView subtitleText
        , TextView tvGuessFavSubtitle
        , TextView tvGuessFavTitle
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guessLayout = guessLayout;
        this.squareImage = squareImage;
        this.guessBookList = guessBookList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Implementations must also flag a rebind, since assigning mClickListener directly leaves the
     * views untouched.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
