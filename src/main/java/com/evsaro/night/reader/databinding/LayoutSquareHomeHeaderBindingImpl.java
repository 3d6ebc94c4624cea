/*
 * Binds the square home header layout. The constructor maps the inflated views into an index array
 * by id, hands them to the abstract parent and marks everything dirty. Setting the click listener
 * raises a dirty bit and schedules a rebind. executeBindings then reads and clears the bits under
 * the object lock and attaches the listener to moreText when either bit is set.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class LayoutSquareHomeHeaderBindingImpl extends LayoutSquareHomeHeaderBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root LinearLayout and slot 1 is
    // moreText, which has no id entry here; the constructor casts each slot by these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_recommend_title, 2);
    sViewsWithIds.put(R.id.tv_recommend_subtitle, 3);
    sViewsWithIds.put(R.id.rank_type_rv, 4);
    sViewsWithIds.put(R.id.new_book_rv, 5);
  }

  public LayoutSquareHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root plus five views, and the array's indices must match the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutSquareHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.evsaro.night.reader.widget.RecyclerViewAtViewPager2) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views have been mapped, so they no longer carry binding markers.
    this.moreText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty so the first pass sets the listener on moreText even if
    // setClickListener is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the 0x2 bit alone means rebind everything, and it replaces the
        // all-ones starting value.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // Id 1 is the only variable accepted; any other id returns false so the caller can tell the
      // variable is unknown.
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
      // Bit 0x1 records a listener change; it is set under the lock because executeBindings reads
      // and clears the flags under the same lock.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset together, so a change arriving after this point schedules a
      // new pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Mask 0x3 covers both the listener bit and the invalidate-all bit. After the constructor the
    // flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener, possibly null, is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.moreText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
