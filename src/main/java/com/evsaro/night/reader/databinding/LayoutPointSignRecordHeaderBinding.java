/*
 * Holds the eleven views of the sign record header and a bindable click listener. The constructor
 * sets each view field once. setClickListener, supplied by the implementing binding, is the only
 * way to change the listener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the sign record list: sign counts, today's signs, the medal text, the tips row and the
 * clickable hint icon and do-task text.
 */
public abstract class LayoutPointSignRecordHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard;

    @NonNull
    public final android.widget.TextView daySignText;

    @NonNull
    public final android.widget.TextView firstClickText;

    @NonNull
    public final android.widget.LinearLayout hintView;

    @NonNull
    public final android.widget.TextView medalText;

    @NonNull
    public final android.widget.TextView signCountSummaryText;

    @NonNull
    public final android.widget.TextView signCountText;

    @NonNull
    public final android.widget.ImageView signImage;

    @NonNull
    public final android.widget.TextView todaySignTitleText;

    @NonNull
    public final android.widget.TextView totalCountTitleText;

    @NonNull
    public final android.widget.TextView totalSignTitleText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameter order differs from field order: clCard, signImage, hintView, firstClickText, then
     * value and title texts in pairs such as signCountText then totalCountTitleText, with
     * medalText last. Eight parameters are TextViews, so swapping two still compiles and binds the
     * wrong text. Each parameter is assigned to the field of its own name.
     */
    public LayoutPointSignRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCard
        , android.widget.ImageView signImage
        , android.widget.LinearLayout hintView
        , android.widget.TextView firstClickText
        , android.widget.TextView daySignText
        , android.widget.TextView todaySignTitleText
        , android.widget.TextView signCountText
        , android.widget.TextView totalCountTitleText
        , android.widget.TextView signCountSummaryText
        , android.widget.TextView totalSignTitleText
        , android.widget.TextView medalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.signImage = signImage;
        this.hintView = hintView;
        this.firstClickText = firstClickText;
        this.daySignText = daySignText;
        this.todaySignTitleText = todaySignTitleText;
        this.signCountText = signCountText;
        this.totalCountTitleText = totalCountTitleText;
        this.signCountSummaryText = signCountSummaryText;
        this.totalSignTitleText = totalSignTitleText;
        this.medalText = medalText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
