/*
 * Holds the typed view handles and the click-listener variable for the play-time reward layout,
 * plus the static factories that create them. The inflate overloads without a component, and
 * bind(View), forward to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads pass the layout id activity_play_time_reward to ViewDataBinding, which inflates or
 * wraps the views and returns the matching concrete binding. The view fields are final and set
 * once in the constructor, while the setter for mClickListener is abstract, so the concrete class
 * decides when a new listener reaches the views.
 */
package com.evsaro.night.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.NoMultiClickTextView;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.widget.font.DingTextView;

public abstract class ActivityPlayTimeRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGlow;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final NoMultiClickTextView tvClaim;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final DingTextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and bindable; getClickListener returns it and the concrete setter writes it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The views arrive already located by the concrete binding; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public ActivityPlayTimeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGlow, ImageView ivLight, ImageView ivStar, TextView tvReward,
      NoMultiClickTextView tvClaim, TextView tvExtraText, DingTextView tvScore,
      TextView tvScoreText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGlow = ivGlow;
    this.ivLight = ivLight;
    this.ivStar = ivStar;
    this.tvReward = tvReward;
    this.tvClaim = tvClaim;
    this.tvExtraText = tvExtraText;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPlayTimeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayTimeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root.
    return ViewDataBinding.<ActivityPlayTimeRewardBinding>inflateInternal(inflater, R.layout.activity_play_time_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayTimeRewardBinding>inflateInternal(inflater, R.layout.activity_play_time_reward, null, false, component);
  }

  public static ActivityPlayTimeRewardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayTimeRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view; the cast expects it to be this
    // type.
    return (ActivityPlayTimeRewardBinding)bind(component, view, R.layout.activity_play_time_reward);
  }
}
