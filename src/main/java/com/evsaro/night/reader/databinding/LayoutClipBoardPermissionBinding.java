/*
 * Holds the three views of the clipboard permission row and a bindable click listener. The
 * implementing binding stores the listener through setClick and reads it when it rebinds.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Clipboard permission row of the permission list: title, description and the toggle.
 */
public abstract class LayoutClipBoardPermissionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivToggle;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected View.OnClickListener mClickListener;

    public LayoutClipBoardPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivToggle
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToggle = ivToggle;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
