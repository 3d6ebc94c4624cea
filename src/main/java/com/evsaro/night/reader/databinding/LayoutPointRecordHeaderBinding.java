/*
 * Holds the ten views of the points record header and a bindable click listener. The views are set
 * once from the constructor. The listener changes only through setClickListener, which the
 * implementing binding supplies.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the points record list: usable, today and total points, the tips row and two clickable
 * texts (do tasks, send points back).
 */
public abstract class LayoutPointRecordHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard;

    @NonNull
    public final android.widget.TextView firstClickText;

    @NonNull
    public final android.widget.LinearLayout hintView;

    @NonNull
    public final android.widget.TextView integralCountText;

    @NonNull
    public final android.widget.TextView integralDayText;

    @NonNull
    public final android.widget.TextView integralsText;

    @NonNull
    public final android.widget.TextView secondClickText;

    @NonNull
    public final android.widget.TextView todayPointTitleText;

    @NonNull
    public final android.widget.TextView totalPointTitleText;

    @NonNull
    public final android.widget.TextView userPointTitleText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameters run in a different order from the fields: clCard, hintView, the two click texts,
     * then value and title texts in pairs such as integralDayText then todayPointTitleText. Eight
     * of them are TextViews, so swapping two still compiles and binds the wrong text.
     */
    public LayoutPointRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCard
        , android.widget.LinearLayout hintView
        , android.widget.TextView firstClickText
        , android.widget.TextView secondClickText
        , android.widget.TextView integralDayText
        , android.widget.TextView todayPointTitleText
        , android.widget.TextView integralCountText
        , android.widget.TextView totalPointTitleText
        , android.widget.TextView integralsText
        , android.widget.TextView userPointTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.hintView = hintView;
        this.firstClickText = firstClickText;
        this.secondClickText = secondClickText;
        this.integralDayText = integralDayText;
        this.todayPointTitleText = todayPointTitleText;
        this.integralCountText = integralCountText;
        this.totalPointTitleText = totalPointTitleText;
        this.integralsText = integralsText;
        this.userPointTitleText = userPointTitleText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
