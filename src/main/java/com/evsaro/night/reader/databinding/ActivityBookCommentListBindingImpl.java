/*
 * Binds the book comment list layout and routes taps on textOne and textTwo to one click listener.
 * Id lookups fill slots 3 to 5 of a six-slot array, the root is slot 0, and the two text views
 * arrive at slots 1 and 2 through their binding tags. setOnClickListener stores the listener, sets
 * bit 0, notifies property 1 and requests a rebind. executeBindings then reads and clears the
 * flags under the lock and reapplies the listener when either bit is set.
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

public class ActivityBookCommentListBindingImpl extends ActivityBookCommentListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_comment_title, 3);
    sViewsWithIds.put(R.id.view_div, 4);
    sViewsWithIds.put(R.id.rv_comment, 5);
  }

  public ActivityBookCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityBookCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags mapBindings used on the bound text views, now that the fields hold them.
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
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
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Copying and clearing in one locked block means a setter call during the pass sets a fresh
      // bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // For example, a new listener after the first pass leaves flags at 0x1, and 0x1 & 0x3 is 1, so
    // both views get it; a null listener removes their handlers.
    if ((dirtyFlags & 0x3L) != 0) {
      this.textOne.setOnClickListener(clickListener);
      this.textTwo.setOnClickListener(clickListener);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
