/*
 * Maps a ten-slot view array into the fields of the base class and keeps one dirty bit.
 * setVariable returns true for id 1 and false for any other id. No view receives a listener here:
 * mDirtyFlags changes only through invalidateAll and executeBindings. After construction, a bind
 * pass just resets the flags.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evsaro.night.reader.widget.marqueeview.MarqueeView;
import com.sousou.night.reader.R;
import com.youth.banner.Banner;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {

    /**
     * All nine non-root views are found by id in slots 1 to 9. Slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_bg, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.mv_search_hint, 3);
        sViewsWithIds.put(R.id.category_rv, 4);
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.vp2, 9);
    }

    public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // appBarLayout is slot 6 and banner is slot 8, so reordering either list would mismatch
        // views and fail the casts.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (Banner) bindings[8]
            , (RecyclerView) bindings[4]
            , (CoordinatorLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (MarqueeView) bindings[3]
            , (ViewPager2) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be recovered from the view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // The cast still runs, so a non-listener value for id 1 throws ClassCastException.
        if (1 == variableId) {
            // the listener is accepted but not bound to any view
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            // Unknown ids report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Leaves mDirtyFlags untouched, so calling it schedules no bind pass.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of zeroing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
