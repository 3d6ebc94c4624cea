/*
 * Binds a login form layout that holds no data variables: the constructor walks the view tree
 * once, passes the root and seventeen child views to the superclass, then marks everything dirty.
 * invalidateAll, requestRebind and executeBindings still form the usual rebind cycle.
 * executeBindings only clears the flags, so hasPendingBindings reports true only between an
 * invalidation and the next rebind.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import com.sousou.night.reader.R;

public class LayoutLoginOtherBindingImpl extends LayoutLoginOtherBinding {
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, which is why the numbering starts at 1 and ends at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.ll_code, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.ll_psw, 6);
        sViewsWithIds.put(R.id.et_psw, 7);
        sViewsWithIds.put(R.id.ll_show_psw, 8);
        sViewsWithIds.put(R.id.iv_show_psw, 9);
        sViewsWithIds.put(R.id.ll_new_psw, 10);
        sViewsWithIds.put(R.id.et_new_psw, 11);
        sViewsWithIds.put(R.id.cb, 12);
        sViewsWithIds.put(R.id.tv_user_deal, 13);
        sViewsWithIds.put(R.id.tv_privacy_policy, 14);
        sViewsWithIds.put(R.id.btn, 15);
        sViewsWithIds.put(R.id.ll_else, 16);
        sViewsWithIds.put(R.id.tv_else, 17);
    }

    public LayoutLoginOtherBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 18 is one more than the highest slot in sViewsWithIds, so the root and all
        // seventeen mapped views fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LayoutLoginOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order (slot 15 comes first), so
        // moving one swaps which view lands in which field.
        super(bindingComponent, root, 0
            , (com.evsaro.common.widget.NoMultiClickBtn) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1; any nonzero value
                // keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no observed field whose change could
        // call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
