/*
 * Maps the find-password layout into nine slots and passes them to the parent. It wraps slot 1 in
 * its own title binding. With no variables, the dirty mask only records whether the first pass has
 * run, and executeBindings just clears it.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Find password binding with no bound values; the title is the included login title layout.
 */
public class ActivityLoginAccountFindPswBindingImpl extends ActivityLoginAccountFindPswBinding {

    /**
     * All eight named views are listed, in slots 1 to 8, so each one is found by its id. Slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_title, 1);
        sViewsWithIds.put(R.id.phone_edit, 2);
        sViewsWithIds.put(R.id.code_edit, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.new_psw_edit, 5);
        sViewsWithIds.put(R.id.ll_show_psw, 6);
        sViewsWithIds.put(R.id.show_psw_icon, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    // bit 0: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginAccountFindPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginAccountFindPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included title's root view, and bind wraps it in a binding for the title
        // layout. The remaining slots do not follow the parameter order; for example, the phone
        // field is slot 2 and the code field is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (LayoutLoginTitleBinding) bind(bindingComponent, (View) bindings[1], R.layout.layout_login_title)
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This schedules a pass even though executeBindings has nothing to apply, so
        // hasPendingBindings reads true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, because no values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
