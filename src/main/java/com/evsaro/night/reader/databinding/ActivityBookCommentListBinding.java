/*
 * Base binding for the book comment list layout, holding the comment RecyclerView, two text views
 * and the bindable click listener that subclasses push onto views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBookCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Read by executeBindings on each pass. Change it through setOnClickListener so the dirty bit is
   * set.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Receives views already located by the subclass and stores the list and both text views as
   * final fields.
   */
  public ActivityBookCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvComment, TextView tvCommentTitle, TextView textOne,
      TextView textTwo, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComment = rvComment;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
