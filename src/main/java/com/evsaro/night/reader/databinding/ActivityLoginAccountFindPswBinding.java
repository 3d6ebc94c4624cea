/*
 * Holds the find-password screen's views as final fields. Among them are a nested binding for the
 * included login title and the phone, code and new-password inputs. There is no bindable variable:
 * callers read input and attach behaviour through these fields, and the subclass only resolves the
 * views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Find password: the login title, phone, code and new password fields, the password toggle and
 * the submit button.
 */
public abstract class ActivityLoginAccountFindPswBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText codeEdit;

    @NonNull
    public final android.widget.TextView getCodeText;

    /**
     * This is a binding object for the included title layout, not a view, so the title's own views
     * are reached through it.
     */
    @NonNull
    public final com.evsaro.night.reader.databinding.LayoutLoginTitleBinding includedTitle;

    @NonNull
    public final android.widget.EditText newPswEdit;

    @NonNull
    public final android.widget.EditText phoneEdit;

    @NonNull
    public final android.widget.ImageView showPswIcon;

    @NonNull
    public final android.widget.LinearLayout showPswLayout;

    @NonNull
    public final android.widget.TextView submitButton;

    /**
     * Arguments are stored unchanged, and the subclass casts each array slot to match this order.
     */
    public ActivityLoginAccountFindPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEdit
        , android.widget.TextView getCodeText
        , com.evsaro.night.reader.databinding.LayoutLoginTitleBinding includedTitle
        , android.widget.EditText newPswEdit
        , android.widget.EditText phoneEdit
        , android.widget.ImageView showPswIcon
        , android.widget.LinearLayout showPswLayout
        , android.widget.TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.getCodeText = getCodeText;
        this.includedTitle = includedTitle;
        this.newPswEdit = newPswEdit;
        this.phoneEdit = phoneEdit;
        this.showPswIcon = showPswIcon;
        this.showPswLayout = showPswLayout;
        this.submitButton = submitButton;
    }
}
