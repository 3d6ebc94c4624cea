/*
 * Concrete binding for the native ad layout. mapBindings fills a six-slot array, with the root
 * RelativeLayout in slot 0 and five ids in slots 1 to 5. The private constructor reorders those
 * slots into the base class's parameter order. The binding has no variables, so a binding pass
 * only clears the dirty flag that invalidateAll sets.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sousou.night.reader.R;

public class ActivityNativeBindingImpl extends ActivityNativeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot indexes differ from the constructor's parameter order. Slot 2 (is_ad_ready_btn) is
    // passed first and slot 1 (show_ad_btn) last, so editing this map also means editing the casts
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.show_ad_btn, 1);
    sViewsWithIds.put(R.id.is_ad_ready_btn, 2);
    sViewsWithIds.put(R.id.load_ad_btn, 3);
    sViewsWithIds.put(R.id.rl_panel, 4);
    sViewsWithIds.put(R.id.native_ad_view, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityNativeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root at 0 and the highest mapped index, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
  }

  private ActivityNativeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.anythink.nativead.api.ATNativeView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables, 0x1 is the only bit used, and it keeps hasPendingBindings true until
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
