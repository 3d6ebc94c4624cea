package com.evsaro.common.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.databinding.ActivityWebviewBinding;
import com.evsaro.common.viewmodel.BaseViewModel;
import com.sousou.night.reader.R;

import app.http.ServiceFactory;

/**
 * A web page with its name as the title (the policy and agreement links): extras url and
 * page_name. The address goes through the server setting like the API's.
 */
@Route(path = "/web/view")
public class WebViewActivity extends BaseActivity<BaseViewModel, ActivityWebviewBinding> {

    public WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getIntent().getStringExtra("page_name"));
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) binding.getRoot()).addView(webView);
    }

    @Override
    public void initData() {
        webView.loadUrl(ServiceFactory.serverUrl(getIntent().getStringExtra("url")));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
