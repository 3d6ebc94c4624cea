/*
 * Declares the author home layout's views as fields, plus one bindable click listener that is set
 * through setClickListener. Code that uses the binding reaches every view through these fields.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Author home: avatar, name, fans and works counts, follow button and the works list. One click
 * listener serves the back icon, the follow button and the works count.
 */
public abstract class ActivityAuthorHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvAttention;

    @NonNull
    public final android.widget.TextView tvAuthorName;

    @NonNull
    public final android.widget.TextView tvDescribe;

    @NonNull
    public final android.widget.TextView tvFans;

    @NonNull
    public final android.widget.TextView tvWorks;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The argument order differs from the field order: ivIcon comes before contentLayout, and
     * tvDescribe and tvFans come before tvAuthorName. A subclass must pass the views in exactly
     * this sequence, or the same-typed text fields silently get the wrong views.
     */
    public ActivityAuthorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , androidx.constraintlayout.utils.widget.ImageFilterView ivIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvAttention
        , android.widget.TextView tvDescribe
        , android.widget.TextView tvFans
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvWorks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.tvAttention = tvAttention;
        this.tvDescribe = tvDescribe;
        this.tvFans = tvFans;
        this.tvAuthorName = tvAuthorName;
        this.tvWorks = tvWorks;
    }

    /**
     * Subclasses decide how the listener reaches the views; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
