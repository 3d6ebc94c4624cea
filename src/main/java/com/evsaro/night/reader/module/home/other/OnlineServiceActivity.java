/*
 * Shows the customer service web page. The title comes from the title extra, and the link extra is
 * resolved through ServiceFactory.serverUrl and loaded once the WebView is set up.
 */
package com.evsaro.night.reader.module.home.other;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.databinding.ActivityOnlineServicesBinding;
import com.sousou.night.reader.R;

import app.http.ServiceFactory;

/** The customer service page: extras title and link. */
@Route(path = "/other/online/service")
public class OnlineServiceActivity extends BaseActivity<BaseViewModel, ActivityOnlineServicesBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_online_services;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getIntent().getStringExtra("title"));
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are enabled for pages that need script and local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Keeps link navigation inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // Runs after initView, so the settings above are already in effect when loading starts.
        binding.webView.loadUrl(ServiceFactory.serverUrl(getIntent().getStringExtra("link")));
    }
}
