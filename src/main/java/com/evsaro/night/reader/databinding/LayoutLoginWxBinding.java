package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.NoMultiClickBtn;

/**
 * Keeps five views of the Wx login layout, none of them bindable.
 */
public abstract class LayoutLoginWxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final LinearLayout elseLayout;
    @NonNull
    public final NoMultiClickBtn loginButton;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final TextView userDealText;
    /**
     * Parameters arrive in a different order from the fields. Callers must pass the button first
     * and the user-deal text last, and two views of one type must not be swapped.
     */
    public LayoutLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoMultiClickBtn loginButton
        , CheckBox agreementCheckBox
        , LinearLayout elseLayout
        , TextView privacyPolicyText
        , TextView userDealText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.elseLayout = elseLayout;
        this.loginButton = loginButton;
        this.privacyPolicyText = privacyPolicyText;
        this.userDealText = userDealText;
    }
}
