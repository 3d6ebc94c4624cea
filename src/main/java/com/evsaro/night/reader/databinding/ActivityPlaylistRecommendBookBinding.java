/*
 * Declares the fields of a book recommendation layout: an image view kept as tabImageView, a
 * RecyclerView and a bindable click listener. Filling them and applying the listener is left to
 * ActivityPlaylistRecommendBookBindingImpl.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlaylistRecommendBookBinding extends ViewDataBinding {
  /**
   * Set through setClickListener; ActivityPlaylistRecommendBookBindingImpl attaches it only to
   * tabImageView.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView bookListView;

  @NonNull
  public final ImageView tabImageView;

  /**
   * Order is fixed by the subclass call: ivBook is slot 1, bookListView slot 3 and textView slot 2.
   * ivBook is kept as tabImageView.
   */
  public ActivityPlaylistRecommendBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBook, RecyclerView bookListView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabImageView = ivBook;
    this.bookListView = bookListView;
  }

  /**
   * The implementation flags bit 0 and requests a rebind; the listener reaches the view on the
   * next executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
