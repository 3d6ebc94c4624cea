/*
 * Binds the book detail layout and sends taps on five views, llFirst, tvFirst, llSecond, clSecond
 * and tvThird, to one click listener. The constructor maps a 15-slot array in which slots 6 to 14
 * are found by id and slots 0 to 5 by binding tags, then marks everything dirty. setClickListener
 * sets bit 0 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * reapplies the listener whenever either bit is set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.common.widget.NoMultiClickTextView;
import com.sousou.night.reader.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_comment, 6);
    sViewsWithIds.put(R.id.top_view, 7);
    sViewsWithIds.put(R.id.cl_toolbar, 8);
    sViewsWithIds.put(R.id.iv_toolbar_left_btn, 9);
    sViewsWithIds.put(R.id.tv_toolbar_title, 10);
    sViewsWithIds.put(R.id.iv_share, 11);
    sViewsWithIds.put(R.id.cl_bottom, 12);
    sViewsWithIds.put(R.id.play_iv, 13);
    sViewsWithIds.put(R.id.play_tv, 14);
  }

  public ActivityBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count: one past 14, the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With several views of the same type, order matters: llFirst is slot 1 and llSecond slot 2,
    // and swapping them would still compile.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[8]
        , (NoMultiClickTextView) bindings[3]
        , (TextView) bindings[11]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (NoMultiClickTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[10]
    );
    this.llFirst.setTag(null);
    this.tvFirst.setTag(null);
    this.llSecond.setTag(null);
    this.clSecond.setTag(null);
    this.tvThird.setTag(null);
    // clRoot is slot 0, the root of the layout, and it too has its tag cleared before setRootTag
    // links the binding to it.
    this.clRoot.setTag(null);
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
      // A listener of any other type fails the cast with a ClassCastException.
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
      // Clearing in the same locked block as the copy keeps the bit of a concurrent
      // setClickListener for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // Bit 1 comes from invalidateAll, so the first pass sets listeners even before
    // setClickListener is called, and at that point they are null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llFirst.setOnClickListener(clickListener);
      this.tvFirst.setOnClickListener(clickListener);
      this.llSecond.setOnClickListener(clickListener);
      this.clSecond.setOnClickListener(clickListener);
      this.tvThird.setOnClickListener(clickListener);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
