/*
 * Concrete binding for the drama home fragment: it maps seven views into slots, hands six to the
 * parent and keeps the root ConstraintLayout itself. A click listener from setVariable id 1 or
 * setClickListener is stored and marked in bit 0 of mDirtyFlags under the object lock, followed by
 * a rebind request. executeBindings takes and clears the flags together and, if any bit was set,
 * attaches the listener to the top row, the right title image and the back text.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.NoMultiClickTextView;
import com.sousou.night.reader.R;

public class FragmentDramaHomeBindingImpl extends FragmentDramaHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the top row, back text and right title image that receive the
        // listener, and slot 0 the root, so these ids start at 4 and mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.iv_title_left, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentDramaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDramaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's parameters, not slots: clTitle comes from slot 5, llTop from
        // slot 1, tvBack from slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (NoMultiClickTextView) bindings[2]
            );
        this.llTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivTitleRight.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass sets the listener on all three views
        // even if no setter is called.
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
        // Assigned before the locked flag update, so the pass that sees bit 0 reads this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing together with the read means a listener set during this pass raises new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 masks both bits: 0x1 after a listener change and 0x2 after invalidateAll both pass;
        // 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llTop.setOnClickListener(clickListener);
            this.ivTitleRight.setOnClickListener(clickListener);
            this.tvBack.setOnClickListener(clickListener);
        }
    }
}
