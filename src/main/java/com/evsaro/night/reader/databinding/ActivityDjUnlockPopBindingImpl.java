/*
 * Binds the unlock dialog layout: mapBindings fills five slots, the constructor reorders them into
 * the base class's parameter order, and executeBindings sets the one stored listener on
 * confirmLayout and cancelText whenever a dirty bit is pending. setClickListener and invalidateAll
 * raise bits in a flag word under synchronized(this), which executeBindings copies and zeroes
 * inside the lock before acting on the copy.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Drama unlock binding: confirm and cancel take the click listener.
 */
public class ActivityDjUnlockPopBindingImpl extends ActivityDjUnlockPopBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and subtitle are reached by id; the root, confirm row and cancel text in slots 0,
        // 1 and 4 come from binding tags.
        sViewsWithIds.put(R.id.confirm_title, 2);
        sViewsWithIds.put(R.id.confirm_subtitle, 3);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDjUnlockPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityDjUnlockPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the cancel text, 1 the confirm row, 3
        // the subtitle and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.confirmLayout.setTag(null);
        this.cancelText.setTag(null);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so the handler tells confirm from cancel by the view
            // it receives.
            this.confirmLayout.setOnClickListener(mClickListener);
            this.cancelText.setOnClickListener(mClickListener);
        }
    }
}
