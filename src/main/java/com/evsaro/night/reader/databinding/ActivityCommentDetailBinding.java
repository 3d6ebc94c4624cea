/*
 * Base binding for the comment detail screen, holding the root ConstraintLayout, the comment
 * RecyclerView and a bindable click listener whose setter subclasses implement.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Subclasses read this on rebind; assign it through setClickListener so the change is marked and
   * pushed to the views.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.recyclerList = recyclerList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
