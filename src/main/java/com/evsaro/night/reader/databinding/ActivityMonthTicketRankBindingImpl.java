/*
 * Binds a month-ticket ranking layout and sends one click listener to three of its views: the
 * header layout, the history rank text and the rule text. mapBindings fills seven slots, and the
 * private constructor passes them to the superclass by position, clears the tags on the four
 * tagged views and schedules a first pass. setClickListener sets dirty bit 0x1 and invalidateAll
 * writes 0x2. executeBindings clears both under the lock and then reapplies the listener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivityMonthTicketRankBindingImpl extends ActivityMonthTicketRankBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 6 are found by resource id. Slots 0 to 3 are tagged views that
        // mapBindings locates by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.rank_rv, 6);
    }

    public ActivityMonthTicketRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMonthTicketRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order. Three of the arguments are
        // TextViews, so passing them in a different order would still compile but would bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the four tagged views, including the root header layout.
        this.headerLayout.setTag(null);
        this.headerImage.setTag(null);
        this.historyRankText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, but the pass still runs because
                // 0x2 alone satisfies the 0x3 test.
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
        // Variable id 1 is the only id handled. It returns true after delegating to
        // setClickListener, and any other id returns false without touching the flags.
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
            // The lock guards only the flag word. The listener field is written before it, so
            // executeBindings reads whatever value was last stored.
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
            // Takes a snapshot of the flags and resets them atomically, so a listener set during
            // this pass schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: with the flags at 0x1, 0x1 & 0x3 = 1, so all three views receive the listener.
        // With the flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to all three views, so it must tell clicks apart by
            // the view it receives.
            this.headerLayout.setOnClickListener(clickListener);
            this.historyRankText.setOnClickListener(clickListener);
            this.ruleText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
