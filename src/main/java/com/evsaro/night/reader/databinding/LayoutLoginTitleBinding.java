package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root layout, the status bar spacer and the close button. The logo and app-name views
 * are taken by the constructor but not kept.
 */
public abstract class LayoutLoginTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View statusBar;
    @NonNull
    public final LinearLayout ivBack;
    public LayoutLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAppLogo
        , LinearLayout llClose
        , LinearLayout rootLayout
        , View topView
        , TextView tvAppName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusBar = topView;
        this.ivBack = llClose;
    }
}
