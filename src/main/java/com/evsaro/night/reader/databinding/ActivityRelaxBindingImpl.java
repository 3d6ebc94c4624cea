/*
 * Shares one click listener between the container and content layouts of an inflated screen. The
 * constructor builds twelve slots with mapBindings and hands eleven of them to
 * ActivityRelaxBinding. It then clears the tags on slots 0 to 2 and calls invalidateAll. The
 * mDirtyFlags field, declared last, is initialized once the super constructor returns, before the
 * body's invalidateAll. executeBindings consumes the bits that setClickListener and invalidateAll
 * raise under the instance lock.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sousou.night.reader.R;

public class ActivityRelaxBindingImpl extends ActivityRelaxBinding {

    /**
     * Lists slots 3 to 11 by view id. Slots 0 to 2 are found by tag and have their tags cleared in
     * the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.toolbar_log, 5);
        sViewsWithIds.put(R.id.tv_day_greet, 6);
        sViewsWithIds.put(R.id.tv_sleep_count, 7);
        sViewsWithIds.put(R.id.cl_month, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.tv_sleep_remind, 10);
        sViewsWithIds.put(R.id.rv_book, 11);
    }

    public ActivityRelaxBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Twelve slots cover indexes 0 to 11; rv_book at slot 11 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityRelaxBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 0, the root, is not passed to the parent and is only handled for its tag below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[11],
                (ImageView) bindings[5], (View) bindings[4], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[10]);
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the listener even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; executeBindings treats 0x2 the same as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted. A non-listener value throws ClassCastException, and null clears
        // the listener on the next pass.
        boolean variableSet = true;
        // variable id 1 holds the click listener
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // ORs bit 0, so flags of 0x2 become 0x3 and the full rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock ensures a listener set mid-pass raises a new bit for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Both layouts get the same listener, which can tell them apart only by the View passed to
        // onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
