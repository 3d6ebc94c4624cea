/*
 * Holds the change-password screen's views as final fields and declares a bindable click listener.
 * A subclass resolves the views and implements setClickListener. The listener reaches the submit
 * text on the next binding pass, while the inputs and the toggle are left for callers to wire
 * through the fields.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Change password: the masked phone, code and password fields, the password toggle and submit.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText codeEdit;

    @NonNull
    public final android.widget.TextView getCodeText;

    @NonNull
    public final android.widget.TextView phoneText;

    @NonNull
    public final android.widget.EditText pswEdit;

    @NonNull
    public final android.widget.ImageView showPswIcon;

    @NonNull
    public final android.widget.LinearLayout showPswLayout;

    @NonNull
    public final android.widget.TextView tvModifyPwd;

    /**
     * Applied only to tvModifyPwd. The code text and the password toggle get no listener from the
     * binding.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are stored unchanged, and the subclass casts its slots to match this order.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEdit
        , android.widget.TextView getCodeText
        , android.widget.TextView phoneText
        , android.widget.EditText pswEdit
        , android.widget.ImageView showPswIcon
        , android.widget.LinearLayout showPswLayout
        , android.widget.TextView tvModifyPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.getCodeText = getCodeText;
        this.phoneText = phoneText;
        this.pswEdit = pswEdit;
        this.showPswIcon = showPswIcon;
        this.showPswLayout = showPswLayout;
        this.tvModifyPwd = tvModifyPwd;
    }

    /**
     * Implementations store the listener, set a dirty bit and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
