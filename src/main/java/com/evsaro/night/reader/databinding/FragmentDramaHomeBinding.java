/*
 * Declares the view handles for the drama home fragment layout (title bar, fragment container, two
 * title images, top row and back text) and a bindable click listener, plus the static factories
 * for fragment_drama_home. Overloads without a component fill in DataBindingUtil's default one and
 * forward to the deprecated overloads, which ask ViewDataBinding to inflate or wrap the layout.
 * The views are final and assigned once by the constructor; the listener setter is abstract and
 * supplied by the concrete binding.
 */
package com.evsaro.night.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.NoMultiClickTextView;
import com.sousou.night.reader.R;

public abstract class FragmentDramaHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final NoMultiClickTextView tvBack;

  /**
   * Returned by getClickListener; written by the concrete setter.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameter order here fixes the order in which the concrete binding must pass its slot views.
   */
  public FragmentDramaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout fragmentContainer, ImageView ivTitleLeft,
      LinearLayout llTop, ImageView ivTitleRight, NoMultiClickTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.fragmentContainer = fragmentContainer;
    this.ivTitleLeft = ivTitleLeft;
    this.llTop = llTop;
    this.ivTitleRight = ivTitleRight;
    this.tvBack = tvBack;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHomeBinding>inflateInternal(inflater, R.layout.fragment_drama_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is detached, and the caller adds its root where needed.
    return ViewDataBinding.<FragmentDramaHomeBinding>inflateInternal(inflater, R.layout.fragment_drama_home, null, false, component);
  }

  public static FragmentDramaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast expects
    // this type.
    return (FragmentDramaHomeBinding)bind(component, view, R.layout.fragment_drama_home);
  }
}
