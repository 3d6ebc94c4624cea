/*
 * Hosts two swappable login fragments in one container: a WeChat login fragment shown first, and a
 * shared phone-code/account fragment created on demand. The bottom bar picks a mode by setting
 * loginType before calling showOtherLoginFragment, which passes it on to the fragment. The WeChat
 * button asks the WeChat app for authorization, and a WxLoginCodeEvent carrying a code triggers
 * the login request through the WeChat fragment's view model. Every successful path ends in
 * onLoginSuccess, which stores the token, optionally routes to redirectUrl and closes the page.
 */
package com.evsaro.night.reader.module.login;

import user.UserManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import app.http.ServiceFactory;
import app.api.ApiService;
import app.util.AppPrefs;
import app.util.ScreenUtils;
import app.login.callback.LoginErrorConsumerC;
import app.login.callback.LoginWxConsumer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import j.ARouter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.databinding.ActivityLoginBinding;
import com.evsaro.night.reader.event.FinishLoginPageEvent;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;
import com.sousou.night.reader.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import login.LoginActivityCallback;

import account.GoLoginEvent;
import event.WxLoginCodeEvent;

import bus.EventBusHelper;

import install.InstallSdk;

import listener.InstallCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtil;

/**
 * 登录页面
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements View.OnClickListener {

    public static final int LOGIN_TYPE_CODE = 0; // 验证码登录
    /**
     * Current mode for OtherLoginFragment: LOGIN_TYPE_CODE (0) or 1 for account login. It must be
     * set before showOtherLoginFragment reads it.
     */
    public int loginType;

    public OtherLoginFragment otherLoginFragment;
    public WxLoginFragment wxLoginFragment;

    /**
     * Filled from the "redirect_url" extra by the generated injector; null or empty means there is
     * no redirect after login.
     */
    @Autowired
    public String redirectUrl;
    public View statusBarView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        InstallCallback callback = new InstallCallback() {
        };
        // 未初始化时直接回调空结果
        if (!InstallSdk.initialized) {
            callback.onResult(null, null);
        } else {
            io.openinstall.sdk.b_2.a().a(Boolean.FALSE, 10, callback);
        }
    }

    @Override
    public void initData() {
        // Only the WeChat fragment is created here; the other fragment waits until the user picks
        // a mode.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (wxLoginFragment == null) {
            // Created once. The callback wraps this activity so the fragment's login button can
            // reach sendWxAuth.
            wxLoginFragment = new WxLoginFragment();
            transaction.add(R.id.fl_content, wxLoginFragment, "WX");
            wxLoginFragment.callback = new LoginActivityCallback(this);
        }

        // Hiding both fragments and then showing one leaves only the WeChat fragment visible,
        // whatever was visible before; a later show in the same transaction wins over the hide.
        if (wxLoginFragment != null) {
            transaction.hide(wxLoginFragment);
        }
        if (otherLoginFragment != null) {
            transaction.hide(otherLoginFragment);
        }

        transaction.show(wxLoginFragment);

        // Commits even if the activity state is already saved, at the cost of losing this change
        // if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        // Event delivery is turned on here so that getWxLoginCode and goToMainEvent can receive
        // their events.
        enableEventBus(true);
        //获取状态栏高度
        statusBarView = binding.titleBinding.statusBar;
        // The cast assumes the status bar view sits in a LinearLayout. Its height is stretched to
        // the system status bar height so the title row clears it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);

        binding.titleBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.bottomBinding.llWx.setOnClickListener(this);
        binding.bottomBinding.llAccount.setOnClickListener(this);
        binding.bottomBinding.llCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the privacy policy in the /web/view route, passing its URL and a page title
            // taken from resources.
            case R.id.tv_privacy_policy: {
                ARouter.getInstance().build("/web/view").withString("url", "http://app.reader.example/policy.html")
                        .withString("page_name", getString(R.string.protocol2)).navigation();
                break;
            }
            case R.id.tv_user_deal: {
                ARouter.getInstance().build("/web/view").withString("url", "http://app.reader.example/agreement.html")
                        .withString("page_name", getString(R.string.protocol1)).navigation();
                break;
            }
            case R.id.ll_code:
                // loginType must be set before showOtherLoginFragment, which copies it into the
                // fragment. The same three icons are set for both non-WeChat modes.
                loginType = LOGIN_TYPE_CODE;
                showOtherLoginFragment();
                binding.bottomBinding.ivWx.setImageResource(R.mipmap.login_wx_selected);
                binding.bottomBinding.ivCode.setImageResource(R.mipmap.icon_phone_sms_login);
                binding.bottomBinding.ivAccount.setImageResource(R.mipmap.icon_account_login);
                break;
            case R.id.ll_account:
                loginType = 1; // 帐号登录
                showOtherLoginFragment();
                binding.bottomBinding.ivWx.setImageResource(R.mipmap.login_wx_selected);
                binding.bottomBinding.ivCode.setImageResource(R.mipmap.icon_phone_sms_login);
                binding.bottomBinding.ivAccount.setImageResource(R.mipmap.icon_account_login);
                break;
            case R.id.ll_wx: {
                // WeChat login is allowed only once the shared "CB_AGREEMENT" preference is true;
                // the fragments' agreement checkboxes write that preference.
                if (AppPrefs.getInstance().getBoolean("CB_AGREEMENT")) {
                    sendWxAuth();
                } else {
                    ToastUtil.show("请先勾选隐私协议");
                }
                break;
            }
        }
    }

    /**
     * 获取微信登录标识码
     */
    public final void sendWxAuth() {
        // If there is no WeChat API object, the request is silently skipped.
        if (BaseApplication.instance2.wxApi != null) {
            if (!BaseApplication.instance2.wxApi.isWXAppInstalled()) {
                ToastUtil.show("您还未安装微信客户端");
                return;
            }
            final SendAuth.Req req = new SendAuth.Req();
            // The auth request asks for user-info scope and carries a fixed state string.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            BaseApplication.instance2.wxApi.sendReq(req);
        }
    }

    public final void showOtherLoginFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The first call creates the fragment with loginType in its "type" argument. Later calls
        // set its loginType directly and rerun its onResume, so the visible fields switch without
        // recreating the fragment.
        if (otherLoginFragment == null) {
            OtherLoginFragment fragment = new OtherLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", loginType);
            fragment.setArguments(bundle);
            otherLoginFragment = fragment;
            transaction.add(R.id.fl_content, fragment, "other");
        } else {
            otherLoginFragment.loginType = loginType;
            otherLoginFragment.onResume();
        }


        if (wxLoginFragment != null) {
            transaction.hide(wxLoginFragment);
        }

        // Same hide-then-show pattern as initData, so only this fragment remains visible.
        if (otherLoginFragment != null) {
            transaction.hide(otherLoginFragment);
        }

        transaction.show(otherLoginFragment);

        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginCode(WxLoginCodeEvent event) {
        // The request goes through the WeChat fragment's view model; if that fragment was never
        // created, the event is ignored. The call runs on an IO thread, its result is handled on
        // the main thread, and the view model tracks the disposable.
        if (wxLoginFragment != null) {
            LoginViewModel viewModel = wxLoginFragment.viewModel;
            viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                    .wechatLogin(event.code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginWxConsumer(viewModel), new LoginErrorConsumerC(viewModel)));
        }
    }

    /**
     * Called by WxLoginFragment and goToMainEvent. The token is kept in memory and in preferences.
     * If redirectUrl is set, the router opens it with this intent's full extras forwarded,
     * including redirect_url itself. Finally a GoLoginEvent is posted and the page closes.
     */
    public void onLoginSuccess(String token) {
        UserManager.getInstance().token = token;
        AppPrefs.getInstance().put("token", token);

        if (!TextUtils.isEmpty(redirectUrl)) {
            ARouter.getInstance().build(redirectUrl).with(getIntent().getExtras()).navigation();
        }

        EventBusHelper.getInstance().post(new GoLoginEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToMainEvent(FinishLoginPageEvent event) {
        onLoginSuccess(event.token);
    }

}
