/*
 * Keeps typed, final references to the month ticket rank layout's views and a bindable click
 * listener, so screen code uses fields instead of id lookups. A concrete subclass supplies the
 * views through the constructor and implements setClickListener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Month ticket rank: header image and title, the rank list, and the back, history-rank and rule
 * views that share one click listener.
 */
public abstract class ActivityMonthTicketRankBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView headerImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerLayout;

    @NonNull
    public final android.widget.TextView historyRankText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView ruleText;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The argument order differs from the field order. The three TextViews share a type, so
     * swapping ruleText, titleText and historyRankText would compile yet bind the wrong views.
     */
    public ActivityMonthTicketRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView headerLayout
        , com.google.android.material.imageview.ShapeableImageView headerImage
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView ruleText
        , android.widget.TextView titleText
        , android.widget.TextView historyRankText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.ruleText = ruleText;
        this.titleText = titleText;
        this.historyRankText = historyRankText;
    }

    /**
     * Abstract, so the subclass decides which views get the listener; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
