/*
 * Keeps typed, final references to the month ticket detail layout's views and to the click
 * listener this binding can attach. Screen code can then reach each view as a field instead of
 * looking it up by id. A concrete subclass maps the inflated tree into the constructor arguments
 * and implements setClickListener; this class only stores what it is given.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * My month tickets: the month and today counts, the refreshable vote record list and the send-ticket
 * text, the only clickable view.
 */
public abstract class ActivityMonthTicketDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final android.widget.TextView headerText;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView ruleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketList;

    @NonNull
    public final android.widget.TextView voteRecordText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameters come in a different order from the fields, and several share a type (two
     * ConstraintLayouts, four TextViews). Arguments passed out of order would still compile but
     * would bind the wrong views.
     */
    public ActivityMonthTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView headerText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView ruleText
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView ticketList
        , android.widget.TextView voteRecordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.ruleText = ruleText;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.ticketList = ticketList;
        this.voteRecordText = voteRecordText;
    }

    /**
     * Abstract, so the subclass chooses which views receive the listener; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
