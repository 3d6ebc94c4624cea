/*
 * Maps the invite layout into seven view slots and passes them to the parent. It uses a two-bit
 * dirty mask to apply one shared click listener to the WeChat, timeline, QQ, link and download
 * entries. A setter call or invalidateAll sets a bit and requests a rebind, and executeBindings
 * takes a snapshot of the mask, clears it and wires all five entries in one step.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Invite friends binding: the share and download entries take the click listener.
 */
public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding {

    /**
     * Only the pager is found by id, into slot 1. The five entries fill slots 2 to 6 without being
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root LinearLayout, slot 1 the pager and slots 2 to 6 the
        // clickable entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order: download is 6, link 5, QQ 4, WeChat
        // friends 2 and timeline 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tags on the five entries that executeBindings writes to.
        this.wechatFriends.setTag(null);
        this.wechatTimeline.setTag(null);
        this.qqFriends.setTag(null);
        this.linkInvite.setTag(null);
        this.clDownload.setTag(null);
        // Must follow the field assignments, because the pass that invalidateAll schedules reads
        // these fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 1 is enough, because executeBindings tests both bits together.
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
        // Only id 1 is recognised, and other ids return false. A value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the dirty bit is set and the rebind is requested, so the
        // pass reads the new value.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Example: the mask is 0x2 after construction and becomes 0x3 after setClickListener.
            // The check below passes and the mask is reset to 0 until the next change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five entries get the same listener, so a new entry needs both a field and a line in
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.wechatFriends.setOnClickListener(mClickListener);
            this.wechatTimeline.setOnClickListener(mClickListener);
            this.qqFriends.setOnClickListener(mClickListener);
            this.linkInvite.setOnClickListener(mClickListener);
            this.clDownload.setOnClickListener(mClickListener);
        }
    }
}
