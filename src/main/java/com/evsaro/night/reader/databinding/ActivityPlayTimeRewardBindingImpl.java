/*
 * Concrete binding for the reward layout: it places ten views into numbered slots, passes nine of
 * them to the parent, and routes one click listener to the glow image, the reward text and the
 * claim button. setClickListener and invalidateAll set bits in mDirtyFlags under this object's
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step
 * and, if any bit was set, attaches the current listener to those three views.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.NoMultiClickTextView;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.widget.font.DingTextView;

public class ActivityPlayTimeRewardBindingImpl extends ActivityPlayTimeRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 are the claim, reward and glow views that get the
        // listener, so these six ids start at 4 and mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.tv_score_text, 8);
        sViewsWithIds.put(R.id.tv_extra_text, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityPlayTimeRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlayTimeRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example ivGlow
        // comes from slot 3 and tvClaim from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (NoMultiClickTextView) bindings[1]
            , (TextView) bindings[9]
            , (DingTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.ivGlow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReward.setTag(null);
        this.tvClaim.setTag(null);
        setRootTag(root);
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
        // The field is written before the locked flag update, so a later executeBindings that sees
        // bit 0 also reads this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several changes can be applied
        // in one pass.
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
            // Reading and clearing in one locked block means a change that lands afterwards sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits: after only setClickListener the flags are 0x1 and after
        // invalidateAll 0x2, both nonzero when masked, so either reattaches; with 0 nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivGlow.setOnClickListener(clickListener);
            this.tvReward.setOnClickListener(clickListener);
            this.tvClaim.setOnClickListener(clickListener);
        }
    }
}
