/*
 * Maps the change-password layout into eight slots and passes them to the parent. It keeps a
 * two-bit dirty mask. Setting the listener, directly or through setVariable with id 1, sets bit 0
 * and requests a rebind, and invalidateAll sets bit 1. executeBindings takes a snapshot of the
 * mask, clears it and applies the listener to the submit text.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Change password binding: the submit text takes the click listener.
 */
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are listed by id. Slot 7, the submit text, and slot 0, the root, are not in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_text, 1);
        sViewsWithIds.put(R.id.code_edit, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.psw_edit, 4);
        sViewsWithIds.put(R.id.ll_show_psw, 5);
        sViewsWithIds.put(R.id.show_psw_icon, 6);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the six listed views and the submit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order; for example, phoneText is slot 1 and
        // tvModifyPwd is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tag on the submit text, the one view this binding writes to.
        this.tvModifyPwd.setTag(null);
        setRootTag(root);
        // Called after the fields are set, because the scheduled pass reads tvModifyPwd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set, and it still passes the 0x3 test below.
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
        // Only id 1 is accepted, and other ids return false. A value that is not a listener fails
        // the cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the bit is set, so the pass sees the new value.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests the pass that will call executeBindings, where the stored listener is applied.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear share one lock, so a later setter sets its bit again.
            // Example: 0x2 after construction plus 0x1 from the setter gives 0x3, the test passes,
            // the submit text gets the listener and the mask becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the assignment, and a null listener is applied as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvModifyPwd.setOnClickListener(mClickListener);
        }
    }
}
