/*
 * Exposes a trends screen's tab indicator and ViewPager2, and declares a setClickListener that
 * subclasses must provide. The root view is held only by ViewDataBinding.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTrendsBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The indicator and pager arrive from the Impl's bindings[1] and bindings[2].
     */
    public FragmentTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * In FragmentTrendsBindingImpl, this accepts the listener but does not store it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
