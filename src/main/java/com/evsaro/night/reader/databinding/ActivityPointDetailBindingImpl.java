/*
 * Sets one click listener on the container view of a detail layout. The constructor maps six slots
 * with mapBindings and clears the tags on the root and the container. It then calls invalidateAll.
 * mDirtyFlags is declared at the end of the class, yet its initializer still runs right after the
 * super constructor returns and before the rest of the constructor body. setClickListener and
 * invalidateAll set bits under the instance lock. executeBindings consumes those bits.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.sousou.night.reader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityPointDetailBindingImpl extends ActivityPointDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are found by id. Slots 0 and 1, the root and containerLayout, are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.toolbar_log, 4);
        sViewsWithIds.put(R.id.vp2, 5);
    }

    public ActivityPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Six slots cover indexes 0 to 5; bindings[5] is the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPointDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes bottomLayout, so clearing its tag below also
        // clears the root's tag.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (MagicIndicator) bindings[3],
                (ConstraintLayout) bindings[0], (ImageView) bindings[4], (View) bindings[2],
                (ViewPager2) bindings[5]);
        this.containerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags and replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; executeBindings acts on 0x2 exactly as on 0x1.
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
            // ORs in bit 0 so a pending full rebind is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change during the pass triggers a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only containerLayout receives the listener; the indicator and pager get none here.
            this.containerLayout.setOnClickListener(clickListener);
        }
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
