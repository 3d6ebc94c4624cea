/*
 * Builds the trends binding. mapBindings fills a 3-slot array: slot 0 is the root LinearLayout and
 * slots 1 and 2 hold the indicator and pager. setVariable routes id 1 to setClickListener, so the
 * listener is accepted without touching any view. executeBindings only resets mDirtyFlags, which
 * invalidateAll set to 0x2.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class FragmentTrendsBindingImpl extends FragmentTrendsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 becomes the MagicIndicator and slot 2 the ViewPager2.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vp2, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentTrendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTrendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] gets no field; it is only used to clear its tag.
        super(bindingComponent, root, 0, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind as pending until executeBindings runs.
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
        // Id 1 is handled, so the method returns true. Any other id returns false.
        if (1 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException before
            // setClickListener is reached.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The click listener is not bound to any view in this layout.
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound views, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
