/*
 * Builds the audio list item binding. mapBindings fills an 8-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 7 hold the cover image and six text views listed in
 * sViewsWithIds. The constructor casts each slot and passes it to the base. Variable 1 is accepted
 * without being bound, so executeBindings only resets mDirtyFlags after invalidateAll set it to
 * 0x2.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class ItemAuthorAllAudioListBindingImpl extends ItemAuthorAllAudioListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers differ from the base parameter order; for example, tv_name is slot 2 but is
        // the sixth view argument.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.tv_author, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_heat, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
    }

    public long mDirtyFlags = -1L;

    public ItemAuthorAllAudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemAuthorAllAudioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots are cast to TextView, so a wrong index still compiles and runs but hands the
        // base the wrong text view.
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets a pending bind so the first executeBindings pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stays until executeBindings zeroes the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 1 (click listener) is accepted but not bound in this layout.
        if (1 == variableId) {
            // The cast throws ClassCastException for a value that is not an OnClickListener.
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
