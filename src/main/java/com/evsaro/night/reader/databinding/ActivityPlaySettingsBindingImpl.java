/*
 * Wires a single click listener to three setting text views inside a scrolling layout. The
 * constructor maps 14 slots from the root and passes them to ActivityPlaySettingsBinding. It then
 * clears the tags, tags the root and calls invalidateAll. setClickListener and invalidateAll
 * record changes in mDirtyFlags under the instance lock. executeBindings later reads and clears
 * those flags, then attaches the listener whenever bit 0 or bit 1 was set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class ActivityPlaySettingsBindingImpl extends ActivityPlaySettingsBinding {
  /**
   * Lists slots 4 to 13 by view id. Slots 0 to 3, the root and the three setting views, are found
   * by tag instead.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_tips_title, 4);
    sViewsWithIds.put(R.id.cl_battery_optimize, 5);
    sViewsWithIds.put(R.id.tv_battery_optimize, 6);
    sViewsWithIds.put(R.id.tv_battery_optimize_hint, 7);
    sViewsWithIds.put(R.id.cl_battery_saving, 8);
    sViewsWithIds.put(R.id.tv_battery_saving, 9);
    sViewsWithIds.put(R.id.tv_battery_saving_hint, 10);
    sViewsWithIds.put(R.id.cl_background_running, 11);
    sViewsWithIds.put(R.id.tv_background_running, 12);
    sViewsWithIds.put(R.id.tv_background_running_hint, 13);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public ActivityPlaySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With 14 slots the highest index read, 13, stays in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityPlaySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The setting views come from slots 3, 1 and 2. They land in backgroundRunningSettingView,
    // batteryOptimizeSettingView and batterySavingSettingView through the 6th, 9th and 12th view
    // arguments. The root at slot 0 is cast to NestedScrollView.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.backgroundRunningSettingView.setTag(null);
    this.batteryOptimizeSettingView.setTag(null);
    this.batterySavingSettingView.setTag(null);
    setRootTag(root);
    // Ensures the listener is applied on the first pass even if setClickListener is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks under the same lock the setters use, so bits set on another thread are seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id but 1; a value that is not a listener throws ClassCastException.
    boolean variableSet = true;
    // variable id 1 holds the click listener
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
    synchronized(this) {
      // ORing keeps a pending bit 1, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2; bit 0 need not survive because executeBindings acts
        // on either bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps a concurrent setClickListener from being
    // lost; its bit starts another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // All three setting views share one listener, so it must tell them apart through the View it
    // is handed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backgroundRunningSettingView.setOnClickListener(clickListener);
      this.batteryOptimizeSettingView.setOnClickListener(clickListener);
      this.batterySavingSettingView.setOnClickListener(clickListener);
    }
  }
}
