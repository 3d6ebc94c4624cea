/*
 * Concrete binding for the drama search layout: the root LinearLayout, the search field and the
 * cancel text occupy slots 0 to 2, and the top view and the result list take slots 3 and 4. A
 * click listener set through setVariable id 1 or setClickListener marks bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, when any
 * bit was set, gives that listener to both the search field and the cancel text.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sousou.night.reader.R;

public class ActivitySearchDramaBindingImpl extends ActivitySearchDramaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 3 and 4 follow the three slots already used by the root, the search field and the
        // cancel text, so mapBindings needs 5.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivitySearchDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: etSearch is slot 1, rvData slot 4,
        // topView slot 3, tvCancel slot 2.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set, so the first pass attaches the listener, even a null
        // one, if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the click listener variable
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
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable accepts, so property observers and setVariable refer to
        // one variable.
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
            // Clearing in the same locked block as the read lets a change that arrives during the
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Examples: flags 0x1, 0x2 or 0x3 all pass the 0x3 mask and rewire both views; 0 skips
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here clears any earlier listener on the view.
            this.etSearch.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
        }
    }
}
