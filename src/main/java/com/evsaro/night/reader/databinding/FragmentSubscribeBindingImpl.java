/*
 * Builds the subscribe screen binding from an inflated root and keeps five views' click handlers
 * in step with mClickListener. sViewsWithIds tells mapBindings which id goes into which slot of an
 * 18-slot array. Slots 0 to 5 are absent from that map; they are the views whose tags the
 * constructor clears. mDirtyFlags records pending work: 0x1 means the listener changed and 0x2
 * means a full rebind. setClickListener and invalidateAll set these bits and request a rebind, and
 * executeBindings later takes the bits and clears them.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class FragmentSubscribeBindingImpl extends FragmentSubscribeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.view_top_div, 9);
        sViewsWithIds.put(R.id.tips_tv, 10);
        sViewsWithIds.put(R.id.rec_cl, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.view_div, 13);
        sViewsWithIds.put(R.id.my_sub_title_tv, 14);
        sViewsWithIds.put(R.id.gif_must_listen_rank, 15);
        sViewsWithIds.put(R.id.magic_indicator, 16);
        sViewsWithIds.put(R.id.vp2, 17);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slots 0 through 17, where 17 (R.id.vp2) is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the base constructor's parameter order. For example,
        // bindings[3] is gifIcon and bindings[15] is gifMustListenRank; swapping them would
        // compile but bind the listener to the wrong GIF view.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[6], (com.youth.banner.Banner) bindings[12], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (pl.droidsonroids.gif.GifImageView) bindings[15], (pl.droidsonroids.gif.GifImageView) bindings[3], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[5], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16], (android.widget.TextView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.view.View) bindings[13], (android.view.View) bindings[9], (androidx.viewpager2.widget.ViewPager2) bindings[17]);
        // These six views were located by their tags during mapping, and the tags are cleared once
        // the references are held.
        this.coordinatorLayout.setTag(null);
        this.gifIcon.setTag(null);
        this.linearLayout.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvUnsubscribe.setTag(null);
        this.tvMore.setTag(null);
        // Associates root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces the first executeBindings to apply the listener state, even if setClickListener
        // is never called, so the views start with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any narrower pending bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or setClickListener until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener. Any other id returns false to signal that this binding does
        // not take that variable.
        if (1 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // ORs in 0x1 so that a pending full-rebind bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before scheduling the rebind that applies the
        // listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observed field exists to report
        // changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setClickListener that lands during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that all five views receive the same listener in this pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2, which is nonzero, so the listener (even null) is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gifIcon.setOnClickListener(clickListener);
            this.linearLayout.setOnClickListener(clickListener);
            this.tvSubscribe.setOnClickListener(clickListener);
            this.tvUnsubscribe.setOnClickListener(clickListener);
            this.tvMore.setOnClickListener(clickListener);
        }
    }
}
