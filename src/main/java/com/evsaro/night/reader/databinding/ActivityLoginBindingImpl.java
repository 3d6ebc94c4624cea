/*
 * Maps the login layout into four slots and passes them to the parent. It wraps slots 1 and 3 in
 * their own title and bottom bindings. The dirty mask only tracks whether the first pass has run,
 * and executeBindings just clears it.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Login binding with no bound values; title and bottom bar are included binding layouts.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1, the content frame to slot 2 and the bottom bar to slot 3. The
        // root is slot 0.
        sViewsWithIds.put(R.id.title_binding, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.bottom_binding, 3);
    }

    // bit 0: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom and title slots are wrapped by bind using their own layout ids, while the
        // frame is cast directly.
        super(bindingComponent, root, 0
            , (LayoutLoginBottomBinding) bind(bindingComponent, (View) bindings[3], R.layout.layout_login_bottom)
            , (android.widget.FrameLayout) bindings[2]
            , (LayoutLoginTitleBinding) bind(bindingComponent, (View) bindings[1], R.layout.layout_login_title)
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, since nothing else is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply, and clearing the mask marks the bindings as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
