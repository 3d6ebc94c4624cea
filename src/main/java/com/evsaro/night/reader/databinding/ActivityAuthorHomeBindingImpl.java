/*
 * Ties the author home layout to its view fields and keeps the click handlers of three views in
 * step with one listener. The constructor maps the inflated tree into ten slots, passes them to
 * the parent constructor and marks everything dirty. setClickListener stores the listener, sets
 * bit 0 of mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags
 * under the object lock. If bit 0 or bit 1 is set, it gives the listener to ivIcon, tvWorks and
 * tvAttention.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sousou.night.reader.R;

public class ActivityAuthorHomeBindingImpl extends ActivityAuthorHomeBinding  {

    /**
     * Maps each view id that is looked up by id to its slot in the bindings array, here slots 4 to
     * 9 out of 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_describe, 7);
        sViewsWithIds.put(R.id.tv_fans, 8);
        sViewsWithIds.put(R.id.rv_data, 9);
    }

    public ActivityAuthorHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the tree under root; slots with no id entry
        // above, 0 to 3, are filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAuthorHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (ImageFilterView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find the bound views now that the fields hold them; setRootTag
        // then links this binding to the root view.
        this.ivIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.tvWorks.setTag(null);
        this.tvAttention.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything, and the 0x3 mask in executeBindings treats it
                // like a listener change, so the constructor's call makes the first pass set the
                // listener even while it is still null.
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
        this.clickListener = ClickListener;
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 tests both bits: flags of 0x1 after a new listener or 0x2 after invalidateAll both
        // pass, and 0 skips the three calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setOnClickListener(clickListener);
            this.tvWorks.setOnClickListener(clickListener);
            this.tvAttention.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
