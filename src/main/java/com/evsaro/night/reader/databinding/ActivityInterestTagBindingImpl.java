/*
 * Maps the inflated interest-tag layout into a fixed array of views, hands them to the parent
 * constructor and tracks pending work in a bit mask. Calling setClick, directly or through
 * setVariable, sets a dirty bit and schedules a rebind. executeBindings later takes a snapshot of
 * the mask, clears it and applies the listener to the save and skip texts. The constructor ends
 * with invalidateAll, so one pass runs even if no listener is ever set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Interest tag binding: save and skip take the click listener.
 */
public class ActivityInterestTagBindingImpl extends ActivityInterestTagBinding {

    /**
     * Lists the views found by id: the top spacer goes to slot 1 and the tag list to slot 2. Slots
     * 3 and 4 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tag_recycler, 2);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInterestTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots. Slot 0 is the root ConstraintLayout, and slots
        // 1 to 4 hold the views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityInterestTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent that no observable fields are tracked, because the only bound
        // value is the plain listener variable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the two texts this binding writes to, as was done for the root layout
        // just above.
        this.primaryText.setTag(null);
        this.tvSkip.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll has to come after the
        // fields are assigned, because the pass it schedules reads primaryText and tvSkip.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because a full rebind supersedes anything already
            // pending, and bit 1 alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // later setter or invalidateAll call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this binding accepts. Any other id returns false so the caller
        // knows nothing was set. An object that is not a listener fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the bit is set, so any pass that sees the bit also sees
        // the new value.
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
            // The snapshot and the clear happen under one lock, so a setter that runs afterwards
            // sets its bit again and gets its own pass. Example: after construction and one
            // setClick call the mask is 0x2 | 0x1 = 0x3. The test below passes, both texts get the
            // listener, and the mask goes back to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit leads to the same work, since the listener is the only bound value. A null
        // listener is passed to the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryText.setOnClickListener(mClickListener);
            this.tvSkip.setOnClickListener(mClickListener);
        }
    }
}
