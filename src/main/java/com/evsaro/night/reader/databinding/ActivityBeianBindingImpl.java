/*
 * Binds the filing layout: the constructor collects its views through mapBindings, setClick
 * records a listener and raises a dirty bit, and executeBindings later puts that listener on
 * tvContent. One flag word, guarded by synchronized(this), links the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Filing binding: the content text takes the click listener.
 */
public class ActivityBeianBindingImpl extends ActivityBeianBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the array
     * mapBindings fills; slots 0 and 3, the root and tvContent, are found by their binding tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filings_desc, 1);
        sViewsWithIds.put(R.id.tv_filings_number, 2);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBeianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 description, 2 number, 3 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityBeianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tag that let mapBindings find this view.
        this.tvContent.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass applies the listener even if setClick is
        // never called.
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
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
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
        // Either bit triggers the listener assignment; flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvContent.setOnClickListener(mClickListener);
        }
    }
}
