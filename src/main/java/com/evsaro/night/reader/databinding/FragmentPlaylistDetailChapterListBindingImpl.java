/*
 * Binds a chapter-list layout in which only headerText takes the shared click listener. The
 * constructor maps six slots, assigns the base fields, registers itself on the root and forces a
 * first pass. setClickListener and setVariable(1) raise bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock and reattaches the listener when either was set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sousou.night.reader.R;

public class FragmentPlaylistDetailChapterListBindingImpl extends FragmentPlaylistDetailChapterListBinding {

    /**
     * Slots 2 to 5 are found by id. Slot 0 is the root, and slot 1 is headerText, the one view
     * with a binding, located through its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_div_first, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.view_div_second, 4);
        sViewsWithIds.put(R.id.rv_chapter, 5);
    }

    public FragmentPlaylistDetailChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPlaylistDetailChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears headerText's marker tag once mapBindings has placed it in slot 1.
        this.headerText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "bind everything". It makes the 0x3 check in executeBindings
                // pass even before any listener is set.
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
        // Id 1 is the listener variable. Other ids return false and leave the flags untouched.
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
            // Bit 0x1 marks only the listener as changed. With bit 0x2 the mask is 0x3.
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
            // The copy-then-zero under the lock keeps a change made during the pass from being
            // wiped without a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so headerText
        // receives mClickListener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
