/*
 * Base binding for the background play strategy layout; holds its single text view, tvData, and
 * passes the root and field count on to ViewDataBinding.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBackgroundPlayStrategyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvData;

  public ActivityBackgroundPlayStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
  }
}
