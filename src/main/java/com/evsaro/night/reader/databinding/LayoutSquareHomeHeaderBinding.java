/*
 * Abstract binding for the square home header layout: it keeps final references to a text view and
 * two list views handed in by the subclass constructor, plus a click listener property that the
 * subclass applies to the text view when bindings run.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.night.reader.widget.RecyclerViewAtViewPager2;

public abstract class LayoutSquareHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView newBookList;

  @NonNull
  public final RecyclerViewAtViewPager2 rankTypeList;

  /**
   * Written by the subclass in setClickListener and read by executeBindings, which copies it onto
   * moreText.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public LayoutSquareHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreText, RecyclerView newBookList, RecyclerViewAtViewPager2 rankTypeList,
      TextView tvRecommendSubtitle, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
    this.newBookList = newBookList;
    this.rankTypeList = rankTypeList;
  }

  /**
   * Implementations store the listener, raise its dirty bit and schedule a rebind; passing null
   * clears the listener on moreText at the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
