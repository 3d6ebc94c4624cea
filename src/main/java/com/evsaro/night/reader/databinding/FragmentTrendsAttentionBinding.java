/*
 * Exposes four views of a trends tab: an author list, a data list, the root ConstraintLayout and a
 * SmartRefreshLayout. The constructor also receives a LinearLayout but keeps no field for it. The
 * views come from FragmentTrendsAttentionBindingImpl's bindings array, and the class declares no
 * bindable variables of its own.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evsaro.night.reader.widget.RecyclerViewAtViewPager2;

public abstract class FragmentTrendsAttentionBinding extends ViewDataBinding {

    /**
     * Typed as the project's RecyclerViewAtViewPager2 rather than a plain RecyclerView, filled
     * from bindings[2].
     */
    @NonNull
    public final RecyclerViewAtViewPager2 authorRecyclerView;
    /**
     * The data list, filled from bindings[4].
     */
    @NonNull
    public final RecyclerView dataRecyclerView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The parameter order follows the Impl's casts: bindings[2], [4], [1], [0], [3]. Two
     * parameters are RecyclerView-typed, so a swap could still compile.
     */
    public FragmentTrendsAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewAtViewPager2 authorRecyclerView, RecyclerView dataRecyclerView, LinearLayout linearLayout, ConstraintLayout constraintLayout, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorRecyclerView = authorRecyclerView;
        this.dataRecyclerView = dataRecyclerView;
        this.constraintLayout = constraintLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}
