/*
 * Maps the invite-list layout into three view slots and hands them to the parent. The binding has
 * no variables, so its dirty mask only records whether the first pass has run. invalidateAll sets
 * that one bit, and executeBindings just clears it.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Invite list binding with no bound values.
 */
public class ActivityInviteFriendListBindingImpl extends ActivityInviteFriendListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two lists go to slots 1 and 2. The root is not listed and sits in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_listening_list, 1);
        sViewsWithIds.put(R.id.invite_list, 2);
    }

    // bit 0: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, also exposed as rootLayout, and 1 and 2 are the
        // lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityInviteFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared through the field, because the root is a named field here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only bit this binding uses.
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
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the mask is what makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
