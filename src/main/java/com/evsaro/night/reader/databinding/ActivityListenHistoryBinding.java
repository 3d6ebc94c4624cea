/*
 * Holds the history screen's views as final fields: a clean icon, a MagicIndicator tab strip and a
 * ViewPager2. It also declares a bindable click listener. A subclass resolves the views, and its
 * setClickListener schedules a rebind that hands the listener to the clean icon only.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Listening and browsing history: the tab indicator, the pages and the clean icon.
 */
public abstract class ActivityListenHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cleanIv;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Only the clean icon receives this listener. The indicator and the pager are not wired by the
     * binding.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are stored unchanged, and the subclass casts its slots 1 to 3 to match this order.
     */
    public ActivityListenHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cleanIv
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanIv = cleanIv;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations record the listener and defer applying it to the next binding pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
