/*
 * Holds the views of a play detail layout and a bindable click listener for a subclass to apply.
 * The views include background, cover and avatar images, title, subtitle and description texts, a
 * divider, a MagicIndicator and a ViewPager2. All of them come in through one positional
 * constructor and are kept as final fields.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayDetailBinding extends ViewDataBinding {

    /**
     * A public bindable field. Assigning it directly bypasses the setter, so any dirty-flag
     * bookkeeping and rebind that the setter performs are skipped.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView descriptionTextView;

    @NonNull
    public final android.widget.TextView subtitleTextView;

    @NonNull
    public final android.widget.TextView titleTextView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Arguments are matched by position. This list has three ImageView parameters, two
     * ConstraintLayout parameters and three TextView parameters, so a caller that swaps two of the
     * same type still compiles but binds the wrong views.
     */
    public ActivityPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView backgroundImage
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , android.widget.ImageView coverImage
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , android.widget.ImageView ivRoomState
        , android.view.View divider
        , android.widget.TextView descriptionTextView
        , android.widget.TextView subtitleTextView
        , android.widget.TextView titleTextView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // Passes the local field count to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.backgroundImage = backgroundImage;
        this.constraintLayout = constraintLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.magicIndicator = magicIndicator;
        this.divider = divider;
        this.descriptionTextView = descriptionTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }
    /**
     * Left abstract so that the implementing subclass decides which of these views receive the
     * listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
