/*
 * Gives typed access to the subscribe screen's views and carries the click listener that
 * FragmentSubscribeBindingImpl attaches to several of them. Construction hands over every view
 * that the layout maps, and the ones exposed below are stored as final fields. Setting the
 * listener goes through setClickListener, which stores it and schedules a rebind. executeBindings
 * then applies the stored listener to the views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentSubscribeBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final Banner banner;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final GifImageView gifMustListenRank;
    @NonNull
    public final GifImageView gifIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final TextView tvUnsubscribe;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views arrive in the order the Impl casts them out of its bindings array, and two arguments
     * share a type: gifMustListenRank and gifIcon are both GifImageView. Swapping two arguments of
     * the same type would still compile but would wire the wrong views.
     */
    public FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Banner banner, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, GifImageView gifMustListenRank, GifImageView gifIcon, ImageView ivLogo, LinearLayout linearLayout, MagicIndicator magicIndicator, TextView myTitleTv, ConstraintLayout recCl, TextView tvSubscribe, TextView tipsTv, TextView tvUnsubscribe, TextView tvMore, View viewDiv, View viewTopDiv, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.coordinatorLayout = coordinatorLayout;
        this.gifMustListenRank = gifMustListenRank;
        this.gifIcon = gifIcon;
        this.linearLayout = linearLayout;
        this.magicIndicator = magicIndicator;
        this.tvSubscribe = tvSubscribe;
        this.tvUnsubscribe = tvUnsubscribe;
        this.tvMore = tvMore;
        this.viewPager = viewPager;
    }

    /**
     * The Impl stores the listener, sets dirty bit 0x1 and requests a rebind; a null listener
     * clears the five views' click handlers on the next bind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
