/*
 * Exposes the task center screen's views to callers as final fields, together with a bindable
 * click listener. The constructor receives 27 views, from toolbar parts to broadcast, sign-in,
 * progress and task sections. It stores only 14 of them; the rest, such as the toolbar views,
 * countText and viewProgress, are accepted but not kept. The subclass passes the views from its
 * mapped slots in this parameter order and binds clickListener to linearLayout, bottomTextView and
 * noMultiClickText.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {

    /**
     * The field is public and non-final; the subclass writes it in setClickListener and reads it
     * when binding views.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final android.widget.FrameLayout adNativeExpress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout completeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    @NonNull
    public final android.widget.TextView leftPointTitleText;

    @NonNull
    public final android.widget.TextView bottomTextView;

    /**
     * One of the three views that the subclass gives the shared click listener.
     */
    @NonNull
    public final com.evsaro.common.widget.NoMultiClickTextView noMultiClickText;

    /**
     * Also a click target in the subclass; it is the first constructor parameter although it is
     * declared after several other fields.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final com.evsaro.night.reader.widget.marqueeview.MarqueeView broadcastMarqueeView;

    @NonNull
    public final com.evsaro.night.reader.widget.marqueeview.MarqueeView broadcastMarqueeView2;

    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView signRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskRecyclerView;

    /**
     * Typed as a plain View because the layout's top_view is only used as a View here.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final com.evsaro.night.reader.widget.font.DingTextView getTotalText;

    /**
     * The parameter order fixes which mapped slot becomes which field. The subclass must pass its
     * casts in exactly this sequence, including the 13 views not stored.
     */
    public ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.FrameLayout adNativeExpress
        , androidx.constraintlayout.widget.ConstraintLayout completeLayout
        , androidx.constraintlayout.widget.ConstraintLayout progressLayout
        , androidx.constraintlayout.widget.ConstraintLayout rollBroadcastLayout
        , androidx.constraintlayout.widget.ConstraintLayout signLayout
        , androidx.constraintlayout.widget.ConstraintLayout signOuterLayout
        , androidx.constraintlayout.widget.ConstraintLayout toolbarLayout
        , android.widget.ImageView leftPointImageView
        , androidx.constraintlayout.utils.widget.ImageFilterView play1ImageView
        , androidx.constraintlayout.utils.widget.ImageFilterView play2ImageView
        , android.widget.ImageView toolbarLeftButtonImageView
        , android.widget.LinearLayout taskLayout
        , android.widget.LinearLayout todayPointLayout
        , com.evsaro.night.reader.widget.marqueeview.MarqueeView broadcastMarqueeView
        , com.evsaro.night.reader.widget.marqueeview.MarqueeView broadcastMarqueeView2
        , androidx.core.widget.NestedScrollView rootScrollView
        , androidx.recyclerview.widget.RecyclerView signRecyclerView
        , androidx.recyclerview.widget.RecyclerView taskRecyclerView
        , android.view.View topView
        , android.widget.TextView bottomTextView
        , android.widget.TextView countText
        , com.evsaro.night.reader.widget.font.DingTextView getTotalText
        , android.widget.TextView leftPointTitleText
        , com.evsaro.common.widget.NoMultiClickTextView noMultiClickText
        , android.widget.TextView toolbarTitleText
        , android.view.View viewProgress
    ) {
        // The fields are assigned only after ViewDataBinding's constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.adNativeExpress = adNativeExpress;
        this.completeLayout = completeLayout;
        this.progressLayout = progressLayout;
        this.broadcastMarqueeView = broadcastMarqueeView;
        this.broadcastMarqueeView2 = broadcastMarqueeView2;
        this.rootScrollView = rootScrollView;
        this.signRecyclerView = signRecyclerView;
        this.taskRecyclerView = taskRecyclerView;
        this.topView = topView;
        this.bottomTextView = bottomTextView;
        this.leftPointTitleText = leftPointTitleText;
        this.getTotalText = getTotalText;
        this.noMultiClickText = noMultiClickText;
    }
    /**
     * Lets callers holding this type set the listener; the subclass decides which views receive
     * it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
