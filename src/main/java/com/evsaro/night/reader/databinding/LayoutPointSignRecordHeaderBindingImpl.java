/*
 * Binds a sign-in points header with one click-listener variable, which executeBindings attaches
 * to three views. setClickListener and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the lock, then applies the current listener
 * when either bit was set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import com.sousou.night.reader.R;

public class LayoutPointSignRecordHeaderBindingImpl extends LayoutPointSignRecordHeaderBinding {
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 have no id entry and are filled from view tags, so id-mapped views start at
        // slot 4. The array size 12 passed below covers slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 4);
        sViewsWithIds.put(R.id.tv_total_count_title, 5);
        sViewsWithIds.put(R.id.tv_total_count, 6);
        sViewsWithIds.put(R.id.tv_today_sign_title, 7);
        sViewsWithIds.put(R.id.tv_today_sign, 8);
        sViewsWithIds.put(R.id.tv_total_sign_title, 9);
        sViewsWithIds.put(R.id.tv_total_sign, 10);
        sViewsWithIds.put(R.id.ll_tips, 11);
    }

    public LayoutPointSignRecordHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutPointSignRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // These three views are the listener targets, so their lookup tags are removed once the
        // mapping is done.
        this.signImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstClickText.setTag(null);
        this.medalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first rebind applies the listener to
                // all three views even when none was set, passing null.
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
        // Id 1 is also the id sent to notifyPropertyChanged; any other id leaves state unchanged
        // and returns false.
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
            // OR-ing keeps an already pending 0x2 bit instead of replacing it.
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
            // The copy is taken and the field zeroed under one lock, so a bit set after this point
            // triggers its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: 0x1 & 0x3 = 1 after setClickListener, 0x2 & 0x3 = 2 after invalidateAll; either
        // way all three views get mClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.signImage.setOnClickListener(mClickListener);
            this.firstClickText.setOnClickListener(mClickListener);
            this.medalText.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
