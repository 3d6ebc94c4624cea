/*
 * Applies one click listener to three views of a search layout: the edit box, the filter image and
 * the search text. The constructor maps seven slots with mapBindings, passes six to
 * ActivitySearchBooksBinding, clears the tag-mapped tags and calls invalidateAll. setClickListener
 * and invalidateAll raise bits in mDirtyFlags under the instance lock. executeBindings clears the
 * bits and reapplies the listener when either bit was set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sousou.night.reader.R;

public class ActivitySearchBooksBindingImpl extends ActivitySearchBooksBinding {

    /**
     * Only slots 4 to 6 are found by id. Slots 0 to 3, the root LinearLayout and the three
     * listener views, are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.rv_goods, 6);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivitySearchBooksBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Seven slots cover indexes 0 to 6; rv_goods at slot 6 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySearchBooksBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageFilterView) bindings[1],
                (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (View) bindings[4],
                (TextView) bindings[3]);
        this.searchEditText.setTag(null);
        this.filterImageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchButtonText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 so the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 over any pending bit 0, which executeBindings still handles through the
            // 0x3 mask.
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
        // variable id 1 holds the click listener
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // ORing keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot-and-clear keeps a listener set during the pass from being missed; it
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Three views share the listener, so it must distinguish them by the View it receives;
        // refreshLayout and goodsListView get none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchEditText.setOnClickListener(clickListener);
            this.filterImageView.setOnClickListener(clickListener);
            this.searchButtonText.setOnClickListener(clickListener);
        }
    }
}
