/*
 * Base binding for a layout that combines a collapsing header, a banner, a category list and a
 * pager. It keeps seven of the views passed in as public final fields for callers, and it declares
 * a listener setter that subclasses provide. The constructor only assigns fields after passing the
 * root and field count to ViewDataBinding.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evsaro.night.reader.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public abstract class FragmentSquareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView headerBackground;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final MarqueeView searchHint;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters come in a fixed order that the subclass must match when it casts its array slots.
     */
    public FragmentSquareBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , Banner banner
        , RecyclerView categoryList
        , CoordinatorLayout coordinatorLayout
        , CollapsingToolbarLayout collapsingToolbar
        , ImageView headerBackground
        , LinearLayout topLayout
        , MarqueeView searchHint
        , ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.categoryList = categoryList;
        this.coordinatorLayout = coordinatorLayout;
        this.headerBackground = headerBackground;
        this.topLayout = topLayout;
        this.searchHint = searchHint;
        this.viewPager = viewPager;
    }

    /**
     * Each subclass decides whether and where the listener is applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
