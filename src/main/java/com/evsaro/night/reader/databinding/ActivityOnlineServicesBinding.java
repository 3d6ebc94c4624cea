/*
 * Holds the single WebView of the online services layout as its only field and declares no
 * bindable variables.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineServicesBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    public ActivityOnlineServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
