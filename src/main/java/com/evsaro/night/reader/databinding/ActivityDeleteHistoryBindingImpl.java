/*
 * Binds the delete-history layout: mapBindings fills six slots, the constructor hands them to the
 * base class and clears the binding tags of the four tagged views, and executeBindings puts the
 * one stored listener on llSelectAll, tvCancel and tvDelete. A flag word under synchronized(this)
 * links setClickListener, invalidateAll, hasPendingBindings and executeBindings. executeBindings
 * takes and clears the word in one locked step, so a setter call that lands during the assignments
 * raises a fresh bit and is applied on the following pass.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Delete-history binding: the select-all row, cancel and delete take the click listener.
 */
public class ActivityDeleteHistoryBindingImpl extends ActivityDeleteHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The list and the icon have ids but no bindings; the root, row, cancel and delete in
        // slots 0, 3, 4 and 5 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_recycler_view, 1);
        sViewsWithIds.put(R.id.select_all_icon, 2);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeleteHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.llSelectAll.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 from construction or bit 0 from setClickListener both pass the 0x3 mask, so each
        // pass after either change gives all three views the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llSelectAll.setOnClickListener(mClickListener);
            this.tvCancel.setOnClickListener(mClickListener);
            this.tvDelete.setOnClickListener(mClickListener);
        }
    }
}
