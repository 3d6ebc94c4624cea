/*
 * Declares the trend home binding with one view handle, frameContainer, and a bindable click
 * listener, plus static factories for the activity_trend_home layout. The short inflate overloads
 * and bind(View) supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding to inflate or wrap the layout and return this
 * type.
 */
package com.evsaro.night.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sousou.night.reader.R;

public abstract class ActivityTrendHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Bindable variable returned by getClickListener; the concrete setter assigns it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityTrendHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  /**
   * Abstract, so the concrete binding decides whether setting a listener schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTrendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendHomeBinding>inflateInternal(inflater, R.layout.activity_trend_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityTrendHomeBinding>inflateInternal(inflater, R.layout.activity_trend_home, null, false, component);
  }

  public static ActivityTrendHomeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrendHomeBinding)bind(component, view, R.layout.activity_trend_home);
  }
}
