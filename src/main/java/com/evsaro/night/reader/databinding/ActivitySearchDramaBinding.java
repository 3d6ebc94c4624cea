/*
 * Declares the typed view handles for the drama search layout (search field, result list, top
 * view, cancel text) and a bindable click listener, along with static factories. Each inflate and
 * bind overload without a component supplies DataBindingUtil's default component and forwards to
 * the deprecated overload. That overload passes activity_search_drama to ViewDataBinding to
 * inflate or wrap the views. The listener setter is abstract, so how a listener reaches the views
 * is up to the concrete binding.
 */
package com.evsaro.night.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sousou.night.reader.R;

public abstract class ActivitySearchDramaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Returned as is by getClickListener; it is written by the concrete setter.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the views found by the concrete binding; topView is kept as a plain View.
   */
  public ActivitySearchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvData, View topView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvData = rvData;
    this.topView = topView;
    this.tvCancel = tvCancel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root.
    return ViewDataBinding.<ActivitySearchDramaBinding>inflateInternal(inflater, R.layout.activity_search_drama, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDramaBinding>inflateInternal(inflater, R.layout.activity_search_drama, null, false, component);
  }

  public static ActivitySearchDramaBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to activity_search_drama.
    return (ActivitySearchDramaBinding)bind(component, view, R.layout.activity_search_drama);
  }
}
