/*
 * Connects one View.OnClickListener to five views of an inflated layout. The public constructor
 * collects 13 view slots with mapBindings, using sViewsWithIds for views found by id, and hands
 * them to the parent constructor. State lives in mDirtyFlags, guarded by the instance lock.
 * setClickListener sets bit 0 and invalidateAll sets bit 1, and each then requests a rebind.
 * executeBindings takes and clears the flags and, if either bit was set, attaches the current
 * listener to all five views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivityPlayDetailBindingImpl extends ActivityPlayDetailBinding  {

    /**
     * Maps view ids to slot indexes 6 to 12 of the bindings array. Slots 0 to 5 are not listed
     * here; they are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.blur_image, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.toolbar_log, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.bottom_cl, 11);
        sViewsWithIds.put(R.id.iv_playing_book_cover, 12);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityPlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must exceed the highest slot read, bindings[12], or that read would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are tracked, which is why
        // onFieldChange always returns false. A slot holding a different view type than its cast
        // makes this throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags on the tag-mapped views, including the root at slot 0.
        this.linearLayout.setTag(null);
        this.coverImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass even if no listener is ever set; with mClickListener still null,
        // that pass sets a null listener on each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 becomes 0x2, which executeBindings
                // handles the same way because it tests both bits with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller this layout has no such variable.
        // For id 1, null is accepted and a non-listener value throws ClassCastException.
        boolean variableSet = true;
        // variable id 1 holds the click listener
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs in bit 0 so a pending full rebind survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that bindable property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a listener set while views are updated
        // raises a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // With flags 0x1, 0x2 or 0x3 the mask is nonzero and all five views are rebound. With 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
            this.descriptionTextView.setOnClickListener(clickListener);
            this.subtitleTextView.setOnClickListener(clickListener);
            this.titleTextView.setOnClickListener(clickListener);
        }
    }
}
