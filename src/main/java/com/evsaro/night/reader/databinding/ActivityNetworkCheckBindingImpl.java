/*
 * Binds the network-check layout. mapBindings fills four slots: the root LinearLayout in slot 0,
 * the check button in slot 1, and the domain input and result text in slots 2 and 3 by id. The
 * root is not kept as a field; its tag is cleared through a cast. The click listener set through
 * setVariable or setClickListener raises dirty bit 0x1, and the binding pass attaches it to the
 * check button only.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivityNetworkCheckBindingImpl extends ActivityNetworkCheckBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two ids fill slots 2 and 3, while slots 0 and 1 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_domain, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
    }

    public ActivityNetworkCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the tagged root, the tagged check button, et_domain and tv_result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityNetworkCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the tagged check button, is passed second because the superclass lists the
        // domain input first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.evsaro.common.widget.NoMultiClickTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the check button's lookup tag. The root's tag is cleared through a direct cast
        // because the root has no field of its own.
        this.checkButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit guarantees that the first pass attaches the listener, null
                // or not, to the check button.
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
        // Id 1 is the only variable. Other ids return false, and a non-listener value makes the
        // cast throw.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks the listener dirty under the lock shared with executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Read and reset form one locked step, so a listener change racing this pass schedules
            // a fresh pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: the flags at 0x1 give 0x1 & 0x3 = 1, so the button is rebound. The flags at 0
        // skip the call.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the check button gets the listener. The domain input and the result text are
            // left untouched.
            this.checkButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
