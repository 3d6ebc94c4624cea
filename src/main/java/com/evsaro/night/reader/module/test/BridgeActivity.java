/*
 * Handles a data-URI launch that carries a title, a password and two base URLs, and offers buttons
 * that repoint the app's shared Retrofit instance at one of them. initView reads the query
 * parameters into debugUrl and releaseUrl and, when all three are present, sends the password to
 * checkNetworkPassword. onClick then picks a URL and one of two restart paths. Both paths replace
 * the cached Retrofit under the fixed service key and relaunch MainActivity in a fresh task. The
 * clear button empties the application's URL log instead.
 */
package com.evsaro.night.reader.module.test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ReaderApplication;
import app.api.ApiService;
import app.http.ServiceFactory;
import app.util.AppPrefs;

import app.wallet.CheckNetWorkPwdConsumer;
import app.wallet.NetworkErrorConsumer;

import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityBridgeBinding;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.test.adapter.LogAdapter;
import com.evsaro.night.reader.module.test.vm.TestViewModel;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import interceptor.CookieInterceptor;
import interceptor.LogInterceptor;
import interceptor.RequestInterceptor;
import interceptor.RetryInterceptor;
import user.UserManager;

public class BridgeActivity extends BaseActivity<TestViewModel, ActivityBridgeBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public String debugUrl;
    public String releaseUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        // A launch without a data URI or path gives nothing to read, so the screen closes; the
        // return keeps the reads below from running on a null URI.
        if (getIntent().getData() == null || getIntent().getData().getPath() == null) {
            finish();
            return;
        }

        Uri data = getIntent().getData();
        setTitle(data.getQueryParameter("title"));
        String pwd = getIntent().getData().getQueryParameter("pwd");
        debugUrl = getIntent().getData().getQueryParameter("debug_url");
        releaseUrl = getIntent().getData().getQueryParameter("release_url");
        // The password check runs only when all three parameters are non-empty. Otherwise the
        // screen stays open with whatever URLs were read, which are null when a parameter is
        // absent.
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(debugUrl) && !TextUtils.isEmpty(releaseUrl)) {
            // The response goes to CheckNetWorkPwdConsumer and any error to NetworkErrorConsumer,
            // each built with this activity.
            ServiceFactory.getInstance()
                    .getService("http://203.0.113.10:9085/")
                    .create(ApiService.class)
                    .checkNetworkPassword(pwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckNetWorkPwdConsumer(this), new NetworkErrorConsumer(this));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bridge;
    }

    @Override
    public void initData() {
    }

    // Points the API at the given base URL, clears the login token and restarts the main screen.
    public final void restartWithUrl(String url) {
        ServiceFactory serviceFactory = ServiceFactory.getInstance();
        // Clearing the map drops every cached Retrofit, so none built for the old base URL is
        // reused. The new one is stored under the same key string that the load calls in this code
        // pass to getService.
        serviceFactory.services.clear();
        Retrofit retrofit = ServiceFactory.createRetrofit(url);
        serviceFactory.services.put("http://203.0.113.10:9085/", retrofit);
        // Both the in-memory token and the saved preference are blanked, so no token from the
        // previous server carries over.
        UserManager.getInstance().token = "";
        AppPrefs.getInstance().put("token", "");
        Intent intent = new Intent(BridgeActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes the existing task's activities, so
        // MainActivity starts as the only activity in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // Rebuilds the API client with the logging interceptors against the given base URL and restarts the main screen.
    public final void restartWithLogUrl(String url) {
        ServiceFactory serviceFactory = ServiceFactory.getInstance();
        serviceFactory.services.clear();
        // OkHttp runs application interceptors in the order they are added: request, retry, log,
        // then cookie.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new RetryInterceptor())
                .addInterceptor(new LogInterceptor());
        // Each timeout is 120 seconds, and the response cache holds 10240 * 1024 bytes (10 MiB) in
        // okhttp_cache under the external cache directory.
        OkHttpClient okHttpClient = clientBuilder
                .addInterceptor(new CookieInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .cache(new Cache(new File(ReaderApplication.instance.getExternalCacheDir(), "okhttp_cache"), 10240 * 1024))
                .build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // These checks fail fast with the given message if the client, or either of
        // ServiceFactory's shared factories, is null.
        Objects.requireNonNull(okHttpClient, "client == null");
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.baseUrl(url);
        CallAdapter.Factory callAdapterFactory = ServiceFactory.callAdapterFactory;
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        Converter.Factory converterFactory = ServiceFactory.converterFactory;
        Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        // Unlike restartWithUrl, this path leaves the saved token in place.
        serviceFactory.services.put("http://203.0.113.10:9085/", retrofit);
        Intent intent = new Intent(BridgeActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public LogAdapter logAdapter;

    @Override
    public void onClick(View v) {

        // The log buttons rebuild the client with interceptors. The plain buttons use
        // ServiceFactory.createRetrofit and also clear the token.
        switch (v.getId()) {
            case R.id.tv_log_release:
                restartWithLogUrl(releaseUrl);
                break;
            case R.id.tv_release:
                restartWithUrl(releaseUrl);
                break;
            case R.id.tv_log_debug:
                restartWithLogUrl(debugUrl);
                break;
            case R.id.tv_debug:
                restartWithUrl(debugUrl);
                break;
            case R.id.tv_clear_log:
                // Empties the shared URL list and, if an adapter exists, hands it the emptied list
                // before the screen closes.
                ReaderApplication.urls.clear();
                if (logAdapter != null) {
                    logAdapter.setList(ReaderApplication.urls);
                }
                finish();
                break;
        }

    }
}
