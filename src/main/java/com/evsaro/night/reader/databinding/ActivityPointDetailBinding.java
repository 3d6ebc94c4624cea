/*
 * Declares the view fields and bindable click listener of a detail layout with a MagicIndicator
 * tab strip and a ViewPager2. ActivityPointDetailBindingImpl passes mapped views into the
 * constructor and attaches the listener to containerLayout.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {
    /**
     * ActivityPointDetailBindingImpl passes slot 0 here, so this is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View topView;
    /**
     * Attached by ActivityPointDetailBindingImpl.executeBindings to containerLayout only; changes
     * are announced as property 1.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order must match the subclass call, which passes slots 1, 3, 0, 4, 2 and 5.
     */
    public ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout containerLayout, MagicIndicator magicIndicator, ConstraintLayout bottomLayout, ImageView toolbarLog,
                                         View topView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.magicIndicator = magicIndicator;
        this.bottomLayout = bottomLayout;
        this.topView = topView;
        this.viewPager = viewPager;
    }

    /**
     * The implementation records the change in dirty bit 0 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
