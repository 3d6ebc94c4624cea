/*
 * Attaches one click listener to the image view of a four-slot layout. The constructor maps views
 * into slots with mapBindings and passes slots 1, 3 and 2 to the parent. It then clears tags and
 * calls invalidateAll. setClickListener and invalidateAll set bits in mDirtyFlags under the
 * instance lock. executeBindings snapshots and clears the bits and sets the listener on
 * tabImageView when either bit was set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class ActivityPlaylistRecommendBookBindingImpl extends
    ActivityPlaylistRecommendBookBinding {
  /**
   * Only slots 2 and 3 are found by id. Slot 0, the root, and slot 1, the image view, are found by
   * their tags, which the constructor clears.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.rv_book, 3);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public ActivityPlaylistRecommendBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover indexes 0 to 3, the highest being rv_book at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPlaylistRecommendBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]);
    this.tabImageView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first executeBindings sets the listener, even a null one.
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // ORs bit 0, leaving any pending bit 1 in place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites with 0x2; executeBindings treats this the same as a pending bit 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock keeps a listener set during the pass from being
    // dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Only the image view receives the listener; the list and the text view in slots 3 and 2 are
    // left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tabImageView.setOnClickListener(clickListener);
    }
  }
}
