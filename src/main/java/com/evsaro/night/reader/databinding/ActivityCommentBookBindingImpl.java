/*
 * Binds the comment form layout: the rating bar and the content field are found by id at slots 1
 * and 2 of a three-slot array, and the root ConstraintLayout sits at slot 0. No view is driven by
 * a variable, so executeBindings only clears mDirtyFlags. After that, hasPendingBindings returns
 * false until invalidateAll is called again.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

public class ActivityCommentBookBindingImpl extends ActivityCommentBookBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_bar, 1);
    sViewsWithIds.put(R.id.ed_content, 2);
  }

  public ActivityCommentBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityCommentBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the content field first, so slot 2 comes before slot 1 here; putting them
    // the other way round would fail at run time with a ClassCastException, since their types
    // differ.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (AppCompatRatingBar) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Accepting id 1 returns true, so setting the click variable succeeds without error.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
