/*
 * Enables the bind-phone confirm button only while the code field holds exactly six characters.
 */
package com.evsaro.night.reader.module.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Bind phone: the confirm button is enabled once the code has its 6 digits.
 */
public class CodeWatcher implements TextWatcher {
    public final BindPhoneNumberActivity activity;

    public CodeWatcher(BindPhoneNumberActivity activity) {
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
        // Counts characters, not digits: 5 or 7 leave the button disabled, and so would six
        // letters enable it.
        activity.binding.tvMakeSure.setEnabled(s.length() == 6);
    }
}
