/*
 * Holds the history rank layout's month list and rank list as final fields; the layout has no
 * bound variables, so the constructor only stores the two RecyclerViews in month, rank order and
 * no setter is declared.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * History month ticket rank: the month list and the rank list.
 */
public abstract class ActivityHistoryMonthTicketRankBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView monthRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankRecycler;

    public ActivityHistoryMonthTicketRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView monthRecycler
        , androidx.recyclerview.widget.RecyclerView rankRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthRecycler = monthRecycler;
        this.rankRecycler = rankRecycler;
    }
}
