/*
 * Base binding for the book detail screen, holding its toolbar parts, the comment list, the bottom
 * action views and the bindable click listener. Subclasses find the views, pass them to the
 * constructor and implement setClickListener to push the listener onto the clickable ones.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.common.widget.NoMultiClickTextView;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final NoMultiClickTextView tvFirst;

  @NonNull
  public final ImageView ivToolbarLeftBtn;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final NoMultiClickTextView tvThird;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass reads this on each rebind; a plain assignment sets no dirty bit, so use
   * setClickListener for the change to reach the views.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Parameters must come in this exact order, because the subclass passes array slots by position
   * and swapping two views of the same type would compile but mix up the fields.
   */
  public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFirst, ConstraintLayout clBottom, ConstraintLayout clToolbar,
      NoMultiClickTextView tvFirst, TextView ivShare, ImageView ivToolbarLeftBtn,
      LinearLayout llSecond, ConstraintLayout clSecond, ImageView playIv, TextView playTv,
      NoMultiClickTextView tvThird, ConstraintLayout clRoot, RecyclerView rvComment, View topView,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFirst = llFirst;
    this.clToolbar = clToolbar;
    this.tvFirst = tvFirst;
    this.ivToolbarLeftBtn = ivToolbarLeftBtn;
    this.llSecond = llSecond;
    this.clSecond = clSecond;
    this.playIv = playIv;
    this.playTv = playTv;
    this.tvThird = tvThird;
    this.clRoot = clRoot;
    this.rvComment = rvComment;
    this.topView = topView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
