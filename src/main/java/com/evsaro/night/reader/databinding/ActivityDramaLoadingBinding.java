/*
 * Abstract binding for the drama loading layout, exposing its ProgressBar and loading TextView
 * plus a bindable click listener. The static inflate and bind overloads that take no component
 * pass DataBindingUtil's default component onward. The deprecated overloads then inflate or bind
 * against activity_drama_loading. The concrete subclass fills in setClickListener, while
 * getClickListener returns the stored field.
 */
package com.evsaro.night.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sousou.night.reader.R;

public abstract class ActivityDramaLoadingBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass from slot 1 of its bindings array.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Passed in by the subclass from slot 2 of its bindings array.
   */
  @NonNull
  public final TextView tvLoading;

  /**
   * Stays null until the subclass's setClickListener stores a listener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityDramaLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDramaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root still has to be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only shapes the layout params and the root is not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaLoadingBinding>inflateInternal(inflater, R.layout.activity_drama_loading, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDramaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaLoadingBinding>inflateInternal(inflater, R.layout.activity_drama_loading, null, false, component);
  }

  public static ActivityDramaLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id, so the cast holds only for views inflated
    // from activity_drama_loading.
    return (ActivityDramaLoadingBinding)bind(component, view, R.layout.activity_drama_loading);
  }
}
