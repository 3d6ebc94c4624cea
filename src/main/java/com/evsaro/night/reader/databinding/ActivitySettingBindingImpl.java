/*
 * Binds the settings screen so that one click listener reaches eight setting rows and a text view.
 * The public constructor maps 12 view slots. The private constructor passes typed views to the
 * parent class, clears binding tags and calls invalidateAll to schedule a first pass.
 * setClickListener stores the listener in the inherited clickListener field, sets bit 0 and
 * requests a rebind. executeBindings swaps mDirtyFlags to zero under the object lock and, if bit 0
 * or bit 1 was set, puts the stored listener on all nine views.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 10 and 11, the upgrade icon and the version text, are found by id. Slots 1 to
        // 9 are the listener targets, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_upgrade, 10);
        sViewsWithIds.put(R.id.tv_app_version, 11);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11; the highest in use is tv_app_version at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not in slot order:
        // slot 8 comes first and slots 10, 11 and 9 come last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the nine listener targets and on the root; the two views found by id
        // keep theirs.
        this.settingLayout1.setTag(null);
        this.settingLayout2.setTag(null);
        this.settingLayout3.setTag(null);
        this.settingLayout4.setTag(null);
        this.settingLayout5.setTag(null);
        this.settingLayout6.setTag(null);
        this.settingLayout7.setTag(null);
        this.settingLayout8.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.settingText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listener is applied once even if it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit 0 instead of ORing it in; a full pass rebinds the
                // listener anyway.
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
        // Id 1 is the only variable this layout takes. For any other id it returns false and
        // changes nothing.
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
        // The listener is stored before the flag is raised, so a pass started by this call reads
        // the new value.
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
            // The swap is done under the same lock as the writers, so a flag raised during the
            // view updates is kept for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, a setClickListener after the first pass leaves dirtyFlags at 0x1, and 0x1 &
        // 0x3 is nonzero, so all nine views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingLayout1.setOnClickListener(clickListener);
            this.settingLayout2.setOnClickListener(clickListener);
            this.settingLayout3.setOnClickListener(clickListener);
            this.settingLayout4.setOnClickListener(clickListener);
            this.settingLayout5.setOnClickListener(clickListener);
            this.settingLayout6.setOnClickListener(clickListener);
            this.settingLayout7.setOnClickListener(clickListener);
            this.settingLayout8.setOnClickListener(clickListener);
            this.settingText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
