/*
 * Exposes five views of a login layout to callers: the agreement checkbox, the button, two text
 * links and the llElse container. The constructor only stores them, and the implementation class
 * decides which mapped slot feeds each parameter.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.NoMultiClickBtn;

public abstract class LayoutLoginWxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final LinearLayout llElse;
    @NonNull
    public final NoMultiClickBtn btn;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvUserDeal;
    /**
     * Parameter order differs from field order, so arguments must come positionally as button,
     * checkbox, container, then the two texts.
     */
    public LayoutLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoMultiClickBtn btn
        , CheckBox cbAgreement
        , LinearLayout llElse
        , TextView tvPrivacyPolicy
        , TextView tvUserDeal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.llElse = llElse;
        this.btn = btn;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserDeal = tvUserDeal;
    }
}
