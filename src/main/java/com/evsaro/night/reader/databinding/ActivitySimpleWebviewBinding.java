/*
 * Exposes the one WebView of the simple web page layout as a final field that the constructor sets
 * once from the subclass's mapped view.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySimpleWebviewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    public ActivitySimpleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
