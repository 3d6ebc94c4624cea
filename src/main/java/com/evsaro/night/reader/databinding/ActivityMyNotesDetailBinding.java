/*
 * Declares the views of a note detail and share layout, together with a bindable click listener
 * that a subclass stores and applies in its binding pass. The views range from an avatar and a
 * book cover to three share images, a QR image, a scroll container and several text views. All of
 * them arrive through one positional constructor and are kept as final fields. setClickListener is
 * left abstract so that each subclass chooses which views receive the listener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyNotesDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read during the binding pass. It is also a public field,
     * so assigning it directly sets no dirty bit and schedules no rebind.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final com.evsaro.night.reader.widget.CircleImageView avatarImage;

    @NonNull
    public final com.evsaro.night.reader.widget.RadiusImageView bookCoverImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView qrImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shareBookImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shareBottomImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shareImage;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView authorTextView;

    @NonNull
    public final android.widget.TextView bookNameTextView;

    @NonNull
    public final android.widget.TextView monthTextView;

    @NonNull
    public final android.widget.TextView contentTextView;

    @NonNull
    public final android.widget.TextView userNameTextView;

    /**
     * Arguments are matched by position, not by name. Four parameters are ShapeableImageViews and
     * seven are TextViews, so a caller that swaps two of the same type still compiles but binds
     * the wrong views. Note also that shareBottomImage comes before shareBookImage here, unlike
     * the field order.
     */
    public ActivityMyNotesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bookLayout
        , androidx.constraintlayout.widget.ConstraintLayout qrLayout
        , androidx.constraintlayout.widget.ConstraintLayout shareLayout
        , androidx.constraintlayout.widget.ConstraintLayout shareBottomLayout
        , com.evsaro.night.reader.widget.CircleImageView avatarImage
        , com.evsaro.night.reader.widget.RadiusImageView bookCoverImage
        , com.google.android.material.imageview.ShapeableImageView shareBottomImage
        , com.google.android.material.imageview.ShapeableImageView shareBookImage
        , com.google.android.material.imageview.ShapeableImageView qrImage
        , com.google.android.material.imageview.ShapeableImageView shareImage
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView authorTextView
        , android.widget.TextView bookNameTextView
        , android.widget.TextView monthTextView
        , android.widget.TextView qrInfoTextView
        , android.widget.TextView qrInfo2TextView
        , android.widget.TextView shareTextView
        , android.widget.TextView contentTextView
        , android.widget.TextView userNameTextView
        ) {
        // No observable fields are involved when the count is 0, which is the value the subclass
        // passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bookCoverImage = bookCoverImage;
        this.qrImage = qrImage;
        this.shareBookImage = shareBookImage;
        this.shareBottomImage = shareBottomImage;
        this.shareImage = shareImage;
        this.nestedScrollView = nestedScrollView;
        this.rootLayout = rootLayout;
        this.authorTextView = authorTextView;
        this.bookNameTextView = bookNameTextView;
        this.monthTextView = monthTextView;
        this.contentTextView = contentTextView;
        this.userNameTextView = userNameTextView;
    }
    /**
     * The subclass implementation stores the listener in mClickListener, raises dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
