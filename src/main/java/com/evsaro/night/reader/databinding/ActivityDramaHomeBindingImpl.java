/*
 * Concrete binding for the home layout, where the root view doubles as the container. The
 * single-slot bindings array from mapBindings supplies that container to the base class. A dirty
 * flag, set by invalidateAll and cleared by executeBindings, decides what hasPendingBindings
 * reports. The listener set through setVariable or setClickListener is kept but not applied to any
 * view.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDramaHomeBindingImpl extends ActivityDramaHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ActivityDramaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 1 covers only the root, which is why both the id map and the included-layout
    // info are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedViews, sViewsWithIds));
  }
  private ActivityDramaHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // setRootTag runs after the root tag is cleared, and invalidateAll then requests the first
    // pass.
    this.container.setTag(null);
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
    // Only id 1 is handled, and it is cast to OnClickListener. Other ids return false.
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
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
