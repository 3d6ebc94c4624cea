/*
 * Binds the background play strategy layout. The constructor maps a two-slot array, with tvData
 * found by id at slot 1 and the root container at slot 0, then marks the binding dirty. No
 * variable drives any view, so executeBindings only clears the dirty flags, and hasPendingBindings
 * turns false once it has run.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class ActivityBackgroundPlayStrategyBindingImpl extends ActivityBackgroundPlayStrategyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_data, 1);
  }

  public ActivityBackgroundPlayStrategyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityBackgroundPlayStrategyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting bit 1 keeps hasPendingBindings true until the next executeBindings pass.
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
    // Id 1 is the only variable id accepted; any other id returns false so the caller knows the
    // layout lacks it.
    if (1 == variableId) {
      // the listener is accepted but not bound to any view
      View.OnClickListener listener = (View.OnClickListener) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the parent was given a local field count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the flags are reset, because no view here takes a value from a variable.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
