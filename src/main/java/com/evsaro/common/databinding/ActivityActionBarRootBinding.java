package com.evsaro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar over every BaseActivity screen: back button, centred title and a text button on the
 * right, or an icon there. rootLayout is the whole bar.
 */
public abstract class ActivityActionBarRootBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final android.widget.TextView textRight;

    @NonNull
    public final android.widget.ImageView toolbarLog;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    public ActivityActionBarRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView rightIcon
        , android.widget.TextView textRight
        , android.widget.ImageView toolbarLog
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rightIcon = rightIcon;
        this.textRight = textRight;
        this.toolbarLog = toolbarLog;
        this.toolbarTitle = toolbarTitle;
    }
}
