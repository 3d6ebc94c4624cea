/*
 * Binds the phone number layout. Ids in sViewsWithIds place the number field, code field,
 * countdown button and confirm text in slots 1 to 4 of a five-slot array, with the root
 * LinearLayout at slot 0. The constructor hands these views to the parent in the parent's
 * parameter order. With no view fed from a variable, executeBindings only resets mDirtyFlags, so
 * rebinding changes nothing on screen.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evsaro.night.reader.widget.CountdownButton;
import com.sousou.night.reader.R;

public class ActivityBindPhoneNumberBindingImpl extends ActivityBindPhoneNumberBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_phone_number, 1);
    sViewsWithIds.put(R.id.edit_code, 2);
    sViewsWithIds.put(R.id.btn_get_code, 3);
    sViewsWithIds.put(R.id.tv_make_sure, 4);
  }

  public ActivityBindPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityBindPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not the slot numbers: slot 3, the button,
    // comes first.
    super(bindingComponent, root, 0
        , (CountdownButton) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (TextView) bindings[4]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full rebind and keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x2L;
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
    // Returns true only for id 1, so a caller setting any other variable learns the layout does
    // not declare it.
    if (1 == variableId) {
      // the listener is accepted but not bound to any view
      View.OnClickListener listener = (View.OnClickListener) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener ClickListener) {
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
