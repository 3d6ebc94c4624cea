/*
 * Builds the recommend-tab binding from a 5-slot array. Slot 0 is the root, and slots 1 to 4 come
 * from ll, author_rv, smartRefreshLayout and data_rv through sViewsWithIds. Variable id 1 is
 * accepted by setVariable but never reaches a view. executeBindings therefore only resets the 0x2
 * set by invalidateAll.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class FragmentTrendsRecommendBindingImpl extends FragmentTrendsRecommendBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry names the array slot that the constructor later casts; for example, data_rv
        // at 4 becomes dataRecyclerView.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.author_rv, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.data_rv, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentTrendsRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4: the root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTrendsRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // while the binding is constructed.
        super(bindingComponent, root, 0, (com.evsaro.night.reader.widget.RecyclerViewAtViewPager2) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next executeBindings.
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
            // The cast still rejects a value that is not an OnClickListener with
            // ClassCastException.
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
            // No view depends on a variable, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
