/*
 * Concrete binding for the detail layout, whose root view is also the container. mapBindings fills
 * a one-slot array, and slot 0 becomes the container handed to the base class. invalidateAll sets
 * a dirty flag, executeBindings clears it, and hasPendingBindings reads it. The click listener is
 * only stored.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDramaDetailBindingImpl extends ActivityDramaDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ActivityDramaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is needed because the only tracked view is the root, which mapBindings always
    // places at index 0, so a slot count of 1 is enough.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedViews, sViewsWithIds));
  }
  private ActivityDramaDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // The container is the root, so its tag is cleared before setRootTag, and invalidateAll then
    // schedules the first pass.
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
    // Id 1 stores the click listener, and any other id returns false so the caller knows it was
    // ignored.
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
