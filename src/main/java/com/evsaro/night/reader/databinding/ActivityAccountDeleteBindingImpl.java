/*
 * Applies the bound click listener to tvDelete. setClickListener records the change in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and sets
 * the listener when either bit is set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Binding in which only tvDelete, the delete button, receives the click listener; tvCancel shows the
 * hint the screen sets.
 */
public class ActivityAccountDeleteBindingImpl extends ActivityAccountDeleteBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_hint (tvCancel) is found by id into slot 2; tvDelete in slot 1 through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 2);
    }

    // bit 0: click listener changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    public ActivityAccountDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityAccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Three slots: 0 is the root ConstraintLayout, 1 is tvDelete and 2 is tvCancel; slot 2
        // goes first to match the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );

        // Clears the tag that mapBindings used to find tvDelete, leaving the view's tag free.
        this.tvDelete.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
                // Bit 0 is ORed in, not assigned, so a pending 0x2 from invalidateAll survives.
                mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during binding sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits: after invalidateAll the flags are 0x2, after a setter at least
        // 0x1, and either way the current listener, null included, goes to tvDelete.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.tvDelete.setOnClickListener(clickListener);
        }
    }
}
