/*
 * Abstract binding for the native ad screen layout, exposing three TextView buttons, the
 * ATNativeView ad view and a RelativeLayout panel. It has no bindable variables, so it offers no
 * setter or getter. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which work against activity_native.
 */
package com.evsaro.night.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;
import com.sousou.night.reader.R;

public abstract class ActivityNativeBinding extends ViewDataBinding {
  /**
   * Set from slot 2 of the subclass's bindings array, which the id map fills from is_ad_ready_btn.
   */
  @NonNull
  public final TextView isAdReadyButton;

  /**
   * Set from slot 3 of the subclass's bindings array, which holds load_ad_btn.
   */
  @NonNull
  public final TextView loadAdButton;

  /**
   * Set from slot 5 of the subclass's bindings array, which holds native_ad_view.
   */
  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Set from slot 4 of the subclass's bindings array, which holds rl_panel.
   */
  @NonNull
  public final RelativeLayout panel;

  /**
   * Set from slot 1 of the subclass's bindings array, which holds show_ad_btn.
   */
  @NonNull
  public final TextView showAdButton;

  public ActivityNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isAdReadyButton, TextView loadAdButton, ATNativeView nativeAdView, RelativeLayout panel,
      TextView showAdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isAdReadyButton = isAdReadyButton;
    this.loadAdButton = loadAdButton;
    this.nativeAdView = nativeAdView;
    this.panel = panel;
    this.showAdButton = showAdButton;
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeBinding>inflateInternal(inflater, R.layout.activity_native, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeBinding>inflateInternal(inflater, R.layout.activity_native, null, false, component);
  }

  public static ActivityNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and the cast assumes activity_native.
    return (ActivityNativeBinding)bind(component, view, R.layout.activity_native);
  }
}
