/*
 * Holds the views of this fragment's layout and attaches one shared click listener to eleven of
 * them. The constructor has mapBindings fill a 41-slot array and casts each slot into the base
 * class fields. It then calls invalidateAll, so the first bind pass runs. setClickListener, or
 * setVariable with id 1, stores the listener and sets a dirty bit. requestRebind later leads to
 * executeBindings, which takes and clears the bits and applies the listener if any relevant bit
 * was set. mDirtyFlags is the only shared state, and every read or write of it is guarded by
 * synchronized(this).
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.night.reader.widget.font.DingTextView;
import com.evsaro.night.reader.widget.marqueeview.MarqueeView;
import com.sousou.night.reader.R;

import pl.droidsonroids.gif.GifImageView;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Maps layout ids to array slots 12 to 40 for views found by id. Slot 0 is the root, and slots
     * 1 to 11 are the views updated by executeBindings, which mapBindings locates by their tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 12);
        sViewsWithIds.put(R.id.tv_level, 13);
        sViewsWithIds.put(R.id.tv_invite_friend_count, 14);
        sViewsWithIds.put(R.id.ll_group_one, 15);
        sViewsWithIds.put(R.id.tv_month_ticket_count, 16);
        sViewsWithIds.put(R.id.tv_follow_author, 17);
        sViewsWithIds.put(R.id.group_three_cl, 18);
        sViewsWithIds.put(R.id.second_group_view, 19);
        sViewsWithIds.put(R.id.second_group_view2, 20);
        sViewsWithIds.put(R.id.ll_inner_point, 21);
        sViewsWithIds.put(R.id.gif_point, 22);
        sViewsWithIds.put(R.id.tv_point, 23);
        sViewsWithIds.put(R.id.gif_total_point, 24);
        sViewsWithIds.put(R.id.tv_total_sign_count, 25);
        sViewsWithIds.put(R.id.iv_dream_point, 26);
        sViewsWithIds.put(R.id.tv_total_dream_point, 27);
        sViewsWithIds.put(R.id.group_four_cl, 28);
        sViewsWithIds.put(R.id.iv_first_notice, 29);
        sViewsWithIds.put(R.id.mv_first, 30);
        sViewsWithIds.put(R.id.iv_second_notice, 31);
        sViewsWithIds.put(R.id.mv_second, 32);
        sViewsWithIds.put(R.id.expend_cl, 33);
        sViewsWithIds.put(R.id.rv_expend, 34);
        sViewsWithIds.put(R.id.view_hor, 35);
        sViewsWithIds.put(R.id.view_ver, 36);
        sViewsWithIds.put(R.id.guideline, 37);
        sViewsWithIds.put(R.id.tv_sign_hint, 38);
        sViewsWithIds.put(R.id.bottom_rv, 39);
        // The highest slot used is 40, which is why mapBindings is asked for 41 entries below.
        sViewsWithIds.put(R.id.ad_native_express, 40);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled Object array. The
        // size passed must exceed every slot index in use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[40]
            , (RecyclerView) bindings[39]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[33]
            , (GifImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[18]
            , (Guideline) bindings[37]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (ImageView) bindings[1]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (MarqueeView) bindings[30]
            , (MarqueeView) bindings[32]
            , (RecyclerView) bindings[34]
            , (View) bindings[19]
            , (View) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (DingTextView) bindings[23]
            , (TextView) bindings[38]
            , (DingTextView) bindings[27]
            , (DingTextView) bindings[25]
            , (View) bindings[35]
            , (View) bindings[36]
        );
        // Each view updated in executeBindings carried a marker tag that mapBindings read to place
        // it in the array. The tag is cleared here now that the view has its slot.
        this.ivAvatar.setTag(null);
        this.headerIcon.setTag(null);
        this.seventhEntryLayout.setTag(null);
        this.secondEntryLayout.setTag(null);
        this.fourthEntryLayout.setTag(null);
        this.firstEntryLayout.setTag(null);
        this.fifthEntryLayout.setTag(null);
        this.thirdEntryLayout.setTag(null);
        this.sixthEntryLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAppCode.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        this.setRootTag(root);
        // Called last, after every field is assigned. It sets flag 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. Because executeBindings masks with 0x3, this bit alone
     * rebinds the listener, even when setClickListener was never called, in which case null is
     * applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between any change and the next executeBindings, since that pass is what zeroes
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, and it is routed to setClickListener. A value that is not a
     * View.OnClickListener throws ClassCastException at the cast. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0x1 is raised, so the next pass reads the new value.
     * notifyPropertyChanged(1) informs observers of this binding, and requestRebind schedules the
     * pass.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so no change can ever require a rebind through this path.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setClickListener call arriving during
        // the pass then sets a fresh bit and gets its own pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken. A listener set concurrently is seen either in this pass
        // or in the follow-up one.
        View.OnClickListener clickListener = this.mClickListener;

        // For example, flags are 0x2 after construction and 0x1 after only setClickListener. Both
        // give a non-zero result with 0x3, so the same listener (possibly null) goes to all eleven
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAvatar.setOnClickListener(clickListener);
            this.headerIcon.setOnClickListener(clickListener);
            this.seventhEntryLayout.setOnClickListener(clickListener);
            this.secondEntryLayout.setOnClickListener(clickListener);
            this.fourthEntryLayout.setOnClickListener(clickListener);
            this.firstEntryLayout.setOnClickListener(clickListener);
            this.fifthEntryLayout.setOnClickListener(clickListener);
            this.thirdEntryLayout.setOnClickListener(clickListener);
            this.sixthEntryLayout.setOnClickListener(clickListener);
            this.tvAppCode.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
