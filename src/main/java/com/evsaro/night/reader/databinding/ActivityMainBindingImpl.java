/*
 * Maps the main layout into two slots, the root and the tab container, and passes the container to
 * the parent. It has no variables, so the dirty mask only records whether the first pass has run.
 * invalidateAll sets that bit, and executeBindings clears it.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Main screen binding with no bound values.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab container is found by id into slot 1, and the root LinearLayout is slot 0.
        sViewsWithIds.put(R.id.bottom_tab_container, 1);
    }

    // bit 0: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evsaro.night.reader.widget.home_tab.tab_container.BottomTabContainerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root before the initial pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only bit in use.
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
        // All ids are refused, because the layout binds no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
