/*
 * Holds the mall page's web view as a final field, with no bindable variable.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Points mall web page: the web view.
 */
public abstract class ActivityMallWebBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    public ActivityMallWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        // The web view is stored unchanged, and the subclass passes slot 1 for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
