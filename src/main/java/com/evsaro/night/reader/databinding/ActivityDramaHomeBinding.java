/*
 * Abstract binding for the drama home layout, exposing a FrameLayout container and a bindable
 * click listener. The inflate and bind helpers without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or the base bind with
 * activity_drama_home. Callers get the concrete subclass back through these helpers and set the
 * listener through the abstract setClickListener.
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

public abstract class ActivityDramaHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Null until setClickListener is called, and getClickListener returns it as stored.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityDramaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDramaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, so the layout params come from no container and the root is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent through, so true adds the new root to parent and false only uses
    // parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaHomeBinding>inflateInternal(inflater, R.layout.activity_drama_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaHomeBinding>inflateInternal(inflater, R.layout.activity_drama_home, null, false, component);
  }

  public static ActivityDramaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_drama_home, because the base bind
    // selects the binding by that layout id.
    return (ActivityDramaHomeBinding)bind(component, view, R.layout.activity_drama_home);
  }
}
