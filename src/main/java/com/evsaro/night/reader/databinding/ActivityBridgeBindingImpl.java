/*
 * Binds the bridge layout and sends taps on five text views to one click listener. Only the log
 * RecyclerView is found by id, at slot 6 of a seven-slot array; the root and the five text views
 * take slots 0 to 5 from binding tags. setClickListener marks bit 0 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then sets the listener on inputView,
 * hintView, infoView, titleView and actionView when either bit is set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sousou.night.reader.R;

public class ActivityBridgeBindingImpl extends ActivityBridgeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_log, 6);
  }

  public ActivityBridgeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityBridgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags are cleared only after the parent constructor has stored the views in inputView and the
    // other fields.
    this.inputView.setTag(null);
    this.hintView.setTag(null);
    this.infoView.setTag(null);
    this.titleView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 1 hear of the change at once, while the views get the listener only
    // when the scheduled executeBindings runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // For example, flags of 0x2 right after construction and 0x1 after a later setClickListener
    // both pass; flags of 0 mean nothing changed, and the views keep their current listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.inputView.setOnClickListener(clickListener);
      this.hintView.setOnClickListener(clickListener);
      this.infoView.setOnClickListener(clickListener);
      this.titleView.setOnClickListener(clickListener);
      this.actionView.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
