/*
 * Binds the search screen's layout so that one click listener reaches the search edit text, the
 * clear image and the cancel text. The public constructor maps the layout's 8 view slots into an
 * array, the private one hands typed views from it to the parent class and then forces a first
 * pass. setVariable and setClickListener set bit 0 of mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the object lock, then reapplies the listener
 * whenever either bit was set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivitySearchPreBindingImpl extends ActivitySearchPreBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views reached by id are listed here, in slots 4 to 7; slots 1 to 3 are the three
        // listener targets, whose tags the constructor clears, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.history_fl, 5);
        sViewsWithIds.put(R.id.fl_hot_search, 6);
        sViewsWithIds.put(R.id.rv_latest_book, 7);
    }

    public ActivitySearchPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7, where 7 (rv_latest_book) is the
        // highest slot in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySearchPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.evsaro.night.reader.widget.autoFlowLayout.AutoFlowLayout) bindings[6]
            , (com.evsaro.night.reader.widget.autoFlowLayout.AutoFlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only after mapBindings has found the views, and only on the views the
        // listener is bound to and on the root.
        this.searchEditText.setTag(null);
        this.clearImageView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Because the flags start at bit 1, the first executeBindings applies the listener even if
        // setClickListener is never called, and applies null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because the 0x3 mask in executeBindings
                // makes bit 1 cover a pending bit 0 as well.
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
        // Variable id 1 is the only id handled; any other id returns false without changing state.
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
            // Bit 0 is enough to trigger a rebind, because executeBindings accepts either bit
            // through its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a listener set while the views
            // are being updated marks a new pass instead of being wiped by this one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero,
        // so all three views get the current listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchEditText.setOnClickListener(clickListener);
            this.clearImageView.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
