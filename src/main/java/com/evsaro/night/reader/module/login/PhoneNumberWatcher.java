/*
 * Enables the bind-phone get-code button only while the number field holds exactly eleven
 * characters.
 */
package com.evsaro.night.reader.module.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Bind phone: the get-code button is enabled once the number has its 11 digits.
 */
public class PhoneNumberWatcher implements TextWatcher {
    public final BindPhoneNumberActivity activity;

    public PhoneNumberWatcher(BindPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length only: 10 or 12 characters disable the button, and no digit or format check is
        // made.
        activity.binding.btnGetCode.setEnabled(s.length() == 11);
    }
}
