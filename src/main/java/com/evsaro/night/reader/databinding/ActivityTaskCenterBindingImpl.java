/*
 * Binds the task center layout and routes one click listener to linearLayout, bottomTextView and
 * noMultiClickText. The public constructor maps 28 slots: slots 0 to 3 (the root and the three
 * listener targets) are reached through tags, and slots 4 to 27 by id. The private constructor
 * casts each slot to its view type, passes them to the parent class, clears tags and schedules a
 * first pass. setClickListener sets bit 0 and requests a rebind. executeBindings swaps the flags
 * to zero under the object lock and reapplies the listener to the three views if either bit was
 * set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 24 entries cover slots 4 to 27 in order; slots 0 to 3 are not listed because they
        // are reached through their cleared tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.iv_toolbar_left_btn, 6);
        sViewsWithIds.put(R.id.tv_toolbar_title, 7);
        sViewsWithIds.put(R.id.root_content, 8);
        sViewsWithIds.put(R.id.ll_today_point, 9);
        sViewsWithIds.put(R.id.iv_left_point, 10);
        sViewsWithIds.put(R.id.tv_left_point_title, 11);
        sViewsWithIds.put(R.id.tv_get_total, 12);
        sViewsWithIds.put(R.id.cl_roll_broadcast, 13);
        sViewsWithIds.put(R.id.iv_play1, 14);
        sViewsWithIds.put(R.id.mv_broadcast, 15);
        sViewsWithIds.put(R.id.iv_play2, 16);
        sViewsWithIds.put(R.id.mv_broadcast2, 17);
        sViewsWithIds.put(R.id.cl_sign, 18);
        sViewsWithIds.put(R.id.tv_count, 19);
        sViewsWithIds.put(R.id.cl_sign_outer, 20);
        sViewsWithIds.put(R.id.sign_rv, 21);
        sViewsWithIds.put(R.id.cl_progress, 22);
        sViewsWithIds.put(R.id.view_progress, 23);
        sViewsWithIds.put(R.id.cl_complete, 24);
        sViewsWithIds.put(R.id.ll_task, 25);
        sViewsWithIds.put(R.id.task_rv, 26);
        sViewsWithIds.put(R.id.ad_native_express, 27);
    }

    public ActivityTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indexes 0 to 27; ad_native_express at 27 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 1 goes
        // first as linearLayout, then slot 27 as adNativeExpress and slot 24 as completeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evsaro.night.reader.widget.marqueeview.MarqueeView) bindings[15]
            , (com.evsaro.night.reader.widget.marqueeview.MarqueeView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.evsaro.night.reader.widget.font.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.evsaro.common.widget.NoMultiClickTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            );
        // Tags are cleared on the three listener targets and on the root ConstraintLayout in slot
        // 0, and on no other view.
        this.linearLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.bottomTextView.setTag(null);
        this.noMultiClickText.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass set the listener on all three views, even when no listener
        // was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 1 already triggers the same work that bit
                // 0 would.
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
        // Only id 1 is accepted. For any other id the method returns false and the listener stays
        // as it was.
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
        // The listener is written before the flag is set, so the pass that follows reads the new
        // value.
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0 alone passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock in the same step as the read means a change made during the
            // view updates schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, if setClickListener(l) runs after the first pass, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so all three views get l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
            this.bottomTextView.setOnClickListener(clickListener);
            this.noMultiClickText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
