/*
 * Holds the six views of the login bottom bar as public final fields, set once from the
 * constructor: three LinearLayout rows, each with its ImageView icon. There is no bindable
 * variable.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar of the login screen: WeChat, code and account login switches with their icons.
 */
public abstract class LayoutLoginBottomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAccount;

    @NonNull
    public final android.widget.ImageView ivCode;

    @NonNull
    public final android.widget.ImageView ivWx;

    @NonNull
    public final android.widget.LinearLayout llAccount;

    @NonNull
    public final android.widget.LinearLayout llCode;

    @NonNull
    public final android.widget.LinearLayout llWx;

    /**
     * Parameters come in alphabetical name order, icons before rows. Each ImageView and each
     * LinearLayout must go to the matching slot, because swapping two of one type still compiles.
     */
    public LayoutLoginBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAccount
        , android.widget.ImageView ivCode
        , android.widget.ImageView ivWx
        , android.widget.LinearLayout llAccount
        , android.widget.LinearLayout llCode
        , android.widget.LinearLayout llWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccount = ivAccount;
        this.ivCode = ivCode;
        this.ivWx = ivWx;
        this.llAccount = llAccount;
        this.llCode = llCode;
        this.llWx = llWx;
    }
}
