/*
 * Declares the fields of a relaxation screen layout: a background image, a book list, greeting,
 * month and sleep count texts, a top view, and two layouts. It also carries a bindable click
 * listener. ActivityRelaxBindingImpl supplies the views and attaches the listener to
 * containerLayout and contentLayout.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRelaxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final RecyclerView bookListView;
    /**
     * Slot 1 in ActivityRelaxBindingImpl. It is tag-mapped and one of the two views that receive
     * the click listener.
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Slot 2 in ActivityRelaxBindingImpl, the second view to receive the click listener. The root
     * at slot 0 is a separate ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dayGreetText;
    @NonNull
    public final TextView monthText;
    /**
     * Attached by ActivityRelaxBindingImpl.executeBindings to both layouts; changes are reported
     * as property 1.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView sleepCountText;

    /**
     * The argument order must match the subclass call, which passes slots 1, 8, 2, 3, 11, 5, 4, 6,
     * 9, 7 and 10.
     */
    public ActivityRelaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout containerLayout, ConstraintLayout clMonth, ConstraintLayout contentLayout,
                                   ImageView ivBg, RecyclerView rvBook, ImageView toolbarLog, View topView, TextView tvDayGreet,
                                   TextView tvMonth, TextView tvSleepCount, TextView tvSleepRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.backgroundImageView = ivBg;
        this.bookListView = rvBook;
        this.topView = topView;
        this.dayGreetText = tvDayGreet;
        this.monthText = tvMonth;
        this.sleepCountText = tvSleepCount;
    }

    /**
     * The implementation stores the listener, sets dirty bit 0 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
