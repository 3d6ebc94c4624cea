/*
 * Binds the rank detail layout and routes one click listener to actionText. The public constructor
 * maps 7 slots: the root (slot 0) and actionText (slot 1) are reached through tags, and slots 2 to
 * 6 are found by id. The private constructor passes typed views to the parent class, clears tags
 * and schedules a first pass. setClickListener stores mClickListener, sets bit 0 and requests a
 * rebind. executeBindings swaps the flags to zero under the object lock and sets the listener on
 * actionText if either bit was set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivitySquareRankDetailBindingImpl extends ActivitySquareRankDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists slots 2 to 6 only; slots 0 and 1 are the root and actionText, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_iv, 2);
        sViewsWithIds.put(R.id.rank_type_rv, 3);
        sViewsWithIds.put(R.id.category_rv, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.new_book_rv, 6);
    }

    public ActivitySquareRankDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6; new_book_rv at 6 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySquareRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 0, the root view itself, and is also exposed as a named field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is the same view as root, so its binding tag is cleared here and then set
        // again by setRootTag.
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Bit 1 ensures the listener, even a null one, is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 1 alone already passes the 0x3 test that covers
                // the listener.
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
        // Id 1 is the only variable accepted; other ids return false and leave the listener
        // unchanged.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0 marks that the listener changed. The lock matches the one executeBindings
            // holds while it swaps the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same locked step keeps a listener change made during the update from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // actionText gets mClickListener, or null if it was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
