/*
 * Sets one click listener on the three row layouts. setClickListener flags bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags, then sets the listener on every row when
 * bit 0x1 or 0x2 is set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    // bit 0: click listener changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four slots are filled from the layout's binding tags, with
        // slot 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots are passed in reverse: layoutOne is bindings[3], layoutTwo is bindings[2] and
        // layoutThree is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );

        // Clearing each tag after lookup leaves the row views' tags free.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);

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
                // ORed into the flags, so an invalidation pending as 0x2 is kept.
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
            // Taking and clearing the flags under the lock lets a listener change made during
            // binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // With 0x2 after construction or 0x1 after a setter, the masked value is non-zero and all
        // three rows get the same listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutOne.setOnClickListener(clickListener);
            this.layoutTwo.setOnClickListener(clickListener);
            this.layoutThree.setOnClickListener(clickListener);
        }
    }
}
