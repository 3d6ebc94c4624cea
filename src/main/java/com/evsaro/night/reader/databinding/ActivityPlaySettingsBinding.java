/*
 * Declares the three setting text views and the bindable click listener of a settings layout;
 * ActivityPlaySettingsBindingImpl fills these and applies the listener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlaySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundRunningSettingView;

  @NonNull
  public final TextView batteryOptimizeSettingView;

  @NonNull
  public final TextView batterySavingSettingView;

  /**
   * ActivityPlaySettingsBindingImpl.executeBindings reads this value and attaches it to all three
   * setting views; changes are announced as property 1.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Receives thirteen views in the slot order the subclass chooses, but keeps only the three
   * setting text views as fields.
   */
  public ActivityPlaySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackgroundRunning, ConstraintLayout clBatteryOptimize,
      ConstraintLayout clBatterySaving, TextView tvBackgroundRunning,
      TextView tvBackgroundRunningHint, TextView tvBackgroundRunningSetting,
      TextView tvBatteryOptimize, TextView tvBatteryOptimizeHint,
      TextView tvBatteryOptimizeSetting, TextView tvBatterySaving, TextView tvBatterySavingHint,
      TextView tvBatterySavingSetting, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRunningSettingView = tvBackgroundRunningSetting;
    this.batteryOptimizeSettingView = tvBatteryOptimizeSetting;
    this.batterySavingSettingView = tvBatterySavingSetting;
  }

  /**
   * The implementation stores the listener, raises dirty bit 0 and requests a rebind, so the views
   * only change on the next executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
