/*
 * Binds a month-ticket detail layout to its views and to one click listener, which goes only to
 * the rule text view. The public constructor calls mapBindings to fill an eight-slot array, and
 * the private constructor hands those slots to the superclass fields, clears the tags on the two
 * tagged views and calls invalidateAll. Changes are kept as bits in mDirtyFlags under the instance
 * lock: setClickListener ORs in 0x1 and invalidateAll writes 0x2. executeBindings reads and clears
 * the flags in one step before applying the listener, so a listener set before the first pass is
 * applied by that pass.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivityMonthTicketDetailBindingImpl extends ActivityMonthTicketDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots in the bindings array. Slots 0 and 1 are not listed
        // because mapBindings finds those two views by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_cl, 2);
        sViewsWithIds.put(R.id.month_ticket_count_tv, 3);
        sViewsWithIds.put(R.id.today_ticket_count_tv, 4);
        sViewsWithIds.put(R.id.vote_record_tv, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.vote_list_rv, 7);
    }

    public ActivityMonthTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 hold the tagged header layout and rule text, and 2 to 7 hold the
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMonthTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position in the order the superclass constructor declares its views,
        // so bindings[2], the header_cl view, comes first. The local field count is 0 because no
        // observable fields are bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings located these views through their tags. Clearing the tags leaves the views
        // untagged once the mapping is done.
        this.headerLayout.setTag(null);
        this.ruleText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which sets the rule text listener even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x2, the full-rebind bit, rather than ORing it in.
                // executeBindings treats this bit like a listener change because it tests the mask
                // 0x3.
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
        // Only variable id 1 is accepted, and it is cast to OnClickListener. A non-null value of
        // another type throws ClassCastException, and any other id returns false.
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
            // Marks the listener dirty under the same lock that executeBindings takes to read and
            // reset the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed, then schedules a binding pass to push the
        // new listener onto the view.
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
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during the pass therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after the constructor the flags are 0x2, and after setClickListener they are
        // 0x1 or 0x3. Each of these masks with 0x3 to a non-zero value, so the current listener,
        // null included, is set.
        if ((dirtyFlags & 0x3L) != 0) {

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
