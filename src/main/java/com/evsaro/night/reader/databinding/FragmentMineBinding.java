/*
 * Gives the mine tab's screen code fixed references to forty views, plus one bindable click
 * listener. The views include custom widgets such as the marquee views, the font text views, a GIF
 * image view and a shapeable avatar. A subclass supplies every view once through the constructor,
 * which stores each in a final field. The listener is set later through the abstract
 * setClickListener, which a subclass implements. Nothing in this class changes a view's content;
 * callers read the fields and update the views themselves.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Mine tab: profile header, counts, the two notice marquees, the expandable entry grid, the bottom
 * entries and the ad container. One click listener serves the avatar, nickname, app code, the
 * right action icon and the seven entry rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;

    /**
     * Like expandRecycler, this RecyclerView lays out and shows items only after the screen code
     * gives it a layout manager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomRecycler;

    /**
     * Uses the GifImageView widget from the droidsonroids GIF library, which can play animated GIF
     * content where a plain ImageView would not animate.
     */
    @NonNull
    public final pl.droidsonroids.gif.GifImageView coinImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView expandRecycler;

    /**
     * Declared as plain View, so callers get only View methods without a cast. The same holds for
     * expandToggleDivider, secondGroupView and secondGroupView2.
     */
    @NonNull
    public final android.view.View expandToggle;

    @NonNull
    public final android.view.View expandToggleDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expendCl;

    @NonNull
    public final android.widget.LinearLayout fifthEntryLayout;

    @NonNull
    public final android.widget.LinearLayout firstEntryLayout;

    @NonNull
    public final android.widget.LinearLayout fourthEntryLayout;

    @NonNull
    public final android.widget.ImageView gifTotalPoint;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupFourCl;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupThreeCl;

    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing, so code normally
     * changes its position rather than its look.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView headerIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    /**
     * A Material ShapeableImageView, whose image can be clipped to a shape set through its shape
     * appearance.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivDreamPoint;

    @NonNull
    public final android.widget.ImageView ivFirstNotice;

    @NonNull
    public final android.widget.ImageView ivSecondNotice;

    @NonNull
    public final android.widget.LinearLayout llGroupOne;

    @NonNull
    public final android.widget.LinearLayout llInnerPoint;

    @NonNull
    public final com.evsaro.night.reader.widget.marqueeview.MarqueeView rollNoticeExtraFlipper;

    @NonNull
    public final com.evsaro.night.reader.widget.marqueeview.MarqueeView rollNoticeFlipper;

    @NonNull
    public final android.widget.LinearLayout secondEntryLayout;

    @NonNull
    public final android.view.View secondGroupView;

    @NonNull
    public final android.view.View secondGroupView2;

    @NonNull
    public final android.widget.LinearLayout seventhEntryLayout;

    @NonNull
    public final android.widget.LinearLayout sixthEntryLayout;

    @NonNull
    public final android.widget.LinearLayout thirdEntryLayout;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView tvAppCode;

    @NonNull
    public final android.widget.TextView tvFollowCount;

    @NonNull
    public final com.evsaro.night.reader.widget.font.DingTextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvInviteUserCount;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvMonthlyTicket;

    @NonNull
    public final com.evsaro.night.reader.widget.font.DingTextView tvSignCount;

    @NonNull
    public final android.widget.TextView tvSignHint;

    @NonNull
    public final com.evsaro.night.reader.widget.font.DingTextView tvYmScore;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order differs from the field declaration order: headerLayout is third, and
     * seventhEntryLayout comes before secondEntryLayout. Subclasses must follow this list. Nine
     * LinearLayout parameters run back to back from seventhEntryLayout to sixthEntryLayout, so
     * swapping two of them would compile and fill the wrong fields.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , androidx.recyclerview.widget.RecyclerView bottomRecycler
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout expendCl
        , pl.droidsonroids.gif.GifImageView coinImage
        , android.widget.ImageView gifTotalPoint
        , androidx.constraintlayout.widget.ConstraintLayout groupFourCl
        , androidx.constraintlayout.widget.ConstraintLayout groupThreeCl
        , androidx.constraintlayout.widget.Guideline guideline
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.ImageView ivDreamPoint
        , android.widget.ImageView ivFirstNotice
        , android.widget.ImageView headerIcon
        , android.widget.ImageView ivSecondNotice
        , android.widget.LinearLayout seventhEntryLayout
        , android.widget.LinearLayout secondEntryLayout
        , android.widget.LinearLayout llGroupOne
        , android.widget.LinearLayout fourthEntryLayout
        , android.widget.LinearLayout llInnerPoint
        , android.widget.LinearLayout firstEntryLayout
        , android.widget.LinearLayout fifthEntryLayout
        , android.widget.LinearLayout thirdEntryLayout
        , android.widget.LinearLayout sixthEntryLayout
        , com.evsaro.night.reader.widget.marqueeview.MarqueeView rollNoticeFlipper
        , com.evsaro.night.reader.widget.marqueeview.MarqueeView rollNoticeExtraFlipper
        , androidx.recyclerview.widget.RecyclerView expandRecycler
        , android.view.View secondGroupView
        , android.view.View secondGroupView2
        , android.widget.TextView tvAppCode
        , android.widget.TextView tvFollowCount
        , android.widget.TextView tvInviteUserCount
        , android.widget.TextView tvLevel
        , android.widget.TextView tvMonthlyTicket
        , android.widget.TextView titleView
        , com.evsaro.night.reader.widget.font.DingTextView tvIntegral
        , android.widget.TextView tvSignHint
        , com.evsaro.night.reader.widget.font.DingTextView tvYmScore
        , com.evsaro.night.reader.widget.font.DingTextView tvSignCount
        , android.view.View expandToggle
        , android.view.View expandToggleDivider
    ) {
        // The base class must receive the component, the root and the local field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bottomRecycler = bottomRecycler;
        this.headerLayout = headerLayout;
        this.expendCl = expendCl;
        this.coinImage = coinImage;
        this.gifTotalPoint = gifTotalPoint;
        this.groupFourCl = groupFourCl;
        this.groupThreeCl = groupThreeCl;
        this.guideline = guideline;
        this.ivAvatar = ivAvatar;
        this.ivDreamPoint = ivDreamPoint;
        this.ivFirstNotice = ivFirstNotice;
        this.headerIcon = headerIcon;
        this.ivSecondNotice = ivSecondNotice;
        // Assignments follow the parameter order, not the field order. Each value still goes to
        // the field of the same name, so the order here has no effect.
        this.seventhEntryLayout = seventhEntryLayout;
        this.secondEntryLayout = secondEntryLayout;
        this.llGroupOne = llGroupOne;
        this.fourthEntryLayout = fourthEntryLayout;
        this.llInnerPoint = llInnerPoint;
        this.firstEntryLayout = firstEntryLayout;
        this.fifthEntryLayout = fifthEntryLayout;
        this.thirdEntryLayout = thirdEntryLayout;
        this.sixthEntryLayout = sixthEntryLayout;
        this.rollNoticeFlipper = rollNoticeFlipper;
        this.rollNoticeExtraFlipper = rollNoticeExtraFlipper;
        this.expandRecycler = expandRecycler;
        this.secondGroupView = secondGroupView;
        this.secondGroupView2 = secondGroupView2;
        this.tvAppCode = tvAppCode;
        this.tvFollowCount = tvFollowCount;
        this.tvInviteUserCount = tvInviteUserCount;
        this.tvLevel = tvLevel;
        this.tvMonthlyTicket = tvMonthlyTicket;
        this.titleView = titleView;
        this.tvIntegral = tvIntegral;
        this.tvSignHint = tvSignHint;
        this.tvYmScore = tvYmScore;
        this.tvSignCount = tvSignCount;
        this.expandToggle = expandToggle;
        this.expandToggleDivider = expandToggleDivider;
    }

    /**
     * Left abstract so the subclass decides how the listener reaches the clickable views; null is
     * allowed by the annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
