/*
 * Base binding for the phone number binding screen, holding the number and code inputs, the code
 * request button and the confirm text. Subclasses supply setClick to take a click listener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaro.night.reader.widget.CountdownButton;

public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final CountdownButton btnGetCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final TextView tvMakeSure;

  /**
   * Takes views already located by the subclass and keeps them as final fields; the field count
   * goes to ViewDataBinding.
   */
  public ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownButton btnGetCode, EditText editCode,
      EditText editPhoneNumber, TextView tvMakeSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.editCode = editCode;
    this.editPhoneNumber = editPhoneNumber;
    this.tvMakeSure = tvMakeSure;
  }

  public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
