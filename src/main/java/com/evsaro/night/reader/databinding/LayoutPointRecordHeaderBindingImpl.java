/*
 * Binds a points header layout with one variable, a click listener, which executeBindings attaches
 * to two text views. setClickListener and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the flags under the lock, then re-applies the
 * listener if either bit was set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import com.sousou.night.reader.R;

public class LayoutPointRecordHeaderBindingImpl extends LayoutPointRecordHeaderBinding {
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 get no id entry, so mapBindings fills them from view tags. Numbering the
        // id-mapped views from 3 keeps them clear of those slots, and the array size 11 covers
        // slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 3);
        sViewsWithIds.put(R.id.tv_user_point_title, 4);
        sViewsWithIds.put(R.id.tv_usable_point, 5);
        sViewsWithIds.put(R.id.tv_today_point_title, 6);
        sViewsWithIds.put(R.id.tv_today_point, 7);
        sViewsWithIds.put(R.id.tv_total_point_title, 8);
        sViewsWithIds.put(R.id.tv_total_point, 9);
        sViewsWithIds.put(R.id.ll_tips, 10);
    }

    public LayoutPointRecordHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutPointRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // These two views are the listener targets, so the tags left from the lookup are removed
        // before the listener is applied.
        this.firstClickText.setTag(null);
        this.secondClickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and lies inside the 0x3 mask that
                // executeBindings checks. The first rebind therefore sets the listener even if
                // none was ever given, passing null.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setClickListener passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so setting a listener before the first rebind does
            // not drop the full invalidation.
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
            // Reading and zeroing under the lock means a setClickListener call during the view
            // updates sets a fresh bit and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after setClickListener give 0x1 & 0x3 = 1, and 0x2 after
        // invalidateAll gives 2. Both apply the listener; only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstClickText.setOnClickListener(mClickListener);
            this.secondClickText.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
