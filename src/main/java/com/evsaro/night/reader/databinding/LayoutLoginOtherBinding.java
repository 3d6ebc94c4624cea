/*
 * Holds the seventeen views of the phone and password login form as public final fields, each set
 * once from the constructor. There is no bindable variable, so nothing here reacts to data
 * changes.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Phone and password login form: phone, code, password and invite code rows, the agreement check
 * box and links, the login button and the switch to the other login way.
 */
public abstract class LayoutLoginOtherBinding extends ViewDataBinding {

    /**
     * Typed as the common module's NoMultiClickBtn rather than a plain Button, so the view passed
     * in must be that widget or a subclass of it.
     */
    @NonNull
    public final com.evsaro.common.widget.NoMultiClickBtn btn;

    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.EditText etInviteCode;

    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.ImageView ivShowPsw;

    @NonNull
    public final android.widget.LinearLayout llCode;

    @NonNull
    public final android.widget.LinearLayout llElse;

    @NonNull
    public final android.widget.LinearLayout llInviteCode;

    @NonNull
    public final android.widget.LinearLayout llPassword;

    @NonNull
    public final android.widget.LinearLayout llPhone;

    @NonNull
    public final android.widget.LinearLayout llShowPsw;

    @NonNull
    public final android.widget.TextView tvGetCode;

    @NonNull
    public final android.widget.TextView tvGetSms;

    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;

    @NonNull
    public final android.widget.TextView tvUserDeal;

    /**
     * Parameter order is not field declaration order: etPhone comes before etPassword, llPhone
     * before llPassword, and tvGetSms before tvGetCode. Callers must follow this list, because
     * views of one type that are swapped still compile.
     */
    public LayoutLoginOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaro.common.widget.NoMultiClickBtn btn
        , android.widget.CheckBox cbAgreement
        , android.widget.EditText etCode
        , android.widget.EditText etInviteCode
        , android.widget.EditText etPhone
        , android.widget.EditText etPassword
        , android.widget.ImageView ivShowPsw
        , android.widget.LinearLayout llCode
        , android.widget.LinearLayout llElse
        , android.widget.LinearLayout llInviteCode
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llPassword
        , android.widget.LinearLayout llShowPsw
        , android.widget.TextView tvGetSms
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvUserDeal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.cbAgreement = cbAgreement;
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        // Each field gets the parameter of the same name, so the reordered list still places every
        // view in its own field.
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.ivShowPsw = ivShowPsw;
        this.llCode = llCode;
        this.llElse = llElse;
        this.llInviteCode = llInviteCode;
        this.llPhone = llPhone;
        this.llPassword = llPassword;
        this.llShowPsw = llShowPsw;
        this.tvGetSms = tvGetSms;
        this.tvGetCode = tvGetCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserDeal = tvUserDeal;
    }
}
