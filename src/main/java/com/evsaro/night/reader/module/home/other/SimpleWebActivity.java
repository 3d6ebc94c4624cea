/*
 * Shows a partner web page and lets links into the partner app open that app. The WebView client
 * intercepts any URL that starts with the appScheme extra, but only when the packageName extra
 * names an installed app; it then starts an ACTION_VIEW intent. Every other URL loads in the
 * WebView as usual.
 */
package com.evsaro.night.reader.module.home.other;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.databinding.ActivitySimpleWebviewBinding;
import com.sousou.night.reader.R;

import app.http.ServiceFactory;
import app.util.AppInstallUtils;

/**
 * The partner app's page (extras url, title, appScheme, packageName): a link to the app's scheme
 * opens the app once it is installed.
 */
@Route(path = "/other/simple/web")
public class SimpleWebActivity extends BaseActivity<BaseViewModel, ActivitySimpleWebviewBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_simple_webview;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getIntent().getStringExtra("title"));
        // Read once here and captured by the client below, so later intent changes are not seen.
        String appScheme = getIntent().getStringExtra("appScheme");
        String packageName = getIntent().getStringExtra("packageName");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // All three checks must pass: a non-empty scheme, a URL with that prefix and an
                // installed package. With an empty scheme nothing is ever intercepted.
                if (!TextUtils.isEmpty(appScheme) && url.startsWith(appScheme)
                        && AppInstallUtils.isAppInstalled(packageName, SimpleWebActivity.this)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Returning true stops the WebView from loading the URL itself.
                    return true;
                }
                // Returning false lets the WebView load the URL normally.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        binding.webView.loadUrl(ServiceFactory.serverUrl(getIntent().getStringExtra("url")));
    }
}
