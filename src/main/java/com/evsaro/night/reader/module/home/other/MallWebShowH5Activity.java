/*
 * Hosts the points mall web page. initView sets the title from page_name, enables JavaScript and
 * DOM storage, keeps navigation in the WebView and exposes a WebBridge built from the mall_info
 * extra under the script name "android". initData then loads the url extra resolved through
 * ServiceFactory.serverUrl. Back steps through the page history before leaving the screen.
 */
package com.evsaro.night.reader.module.home.other;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.databinding.ActivityMallWebBinding;
import com.sousou.night.reader.R;

import app.http.ServiceFactory;
import app.web.bridge.WebBridge;

/**
 * The points mall (extras url, page_name, mall_info, isWin). Its page reaches the app through
 * WebBridge, the script object "android": the user's mall info, sharing and WeChat payment.
 */
@Route(path = "/other/mall/web")
public class MallWebShowH5Activity extends BaseActivity<BaseViewModel, ActivityMallWebBinding> {

    public WebView webView;

    /** The bridge's way back to this screen. */
    public static class ShareHost implements WebBridge.WebHost {
        /**
         * Held so that bridge calls can reach back to this activity.
         */
        public final MallWebShowH5Activity activity;

        public ShareHost(MallWebShowH5Activity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_web;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getIntent().getStringExtra("page_name"));
        webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // Needed for the page's script to run at all, including its calls into the bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting any WebViewClient keeps link clicks inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Registered in initView, before initData loads the page, because an interface added after
        // a load only becomes visible to script after the next load.
        webView.addJavascriptInterface(new WebBridge(this, getIntent().getStringExtra("mall_info"), new ShareHost(this)), "android");
    }

    @Override
    public void initData() {
        webView.loadUrl(ServiceFactory.serverUrl(getIntent().getStringExtra("url")));
    }

    @Override
    public void onBackPressed() {
        // Walks back through the in-page history first; the screen closes only once there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
