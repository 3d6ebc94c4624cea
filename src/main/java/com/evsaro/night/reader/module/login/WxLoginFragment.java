/*
 * Shows the WeChat login option with the shared agreement checkbox and links to the policy pages.
 * Its login button calls LoginActivity.sendWxAuth through the callback the activity sets, and the
 * "other" row switches the host to SMS login. A result posted to the view model's wxLogin either
 * sends the user to bind a phone number or finishes login with the returned token.
 */
package com.evsaro.night.reader.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.AppPrefs;

import j.ARouter;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.LayoutLoginWxBinding;
import com.evsaro.night.reader.entity.WxLoginEntity;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;
import com.sousou.night.reader.R;

import login.LoginActivityCallback;

import callback.LoginCallback;

import toast.ToastUtil;

public class WxLoginFragment extends BaseFragment<LoginViewModel, LayoutLoginWxBinding>
        implements View.OnClickListener {

    public Button loginButton;

    /**
     * Set by LoginActivity.initData to a LoginActivityCallback. onClick casts to that type, so a
     * different implementation would fail there.
     */
    public LoginCallback callback;

    public LinearLayout wxLayout;

    @Override
    public int getContentLayout() {
        return R.layout.layout_login_wx;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        loginButton = binding.btn;
        wxLayout = binding.llElse;

        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvUserDeal.setOnClickListener(this);
        // Uses the same "CB_AGREEMENT" preference as OtherLoginFragment and LoginActivity; every
        // toggle is written straight back.
        binding.cbAgreement.setChecked(AppPrefs.getInstance().getBoolean("CB_AGREEMENT"));
        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                AppPrefs.getInstance().put("CB_AGREEMENT", checked);
            }
        });

        loginButton.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Results arrive as raw Objects and are cast to WxLoginEntity.LoginData; a null result is
        // ignored.
        viewModel.wxLogin.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                WxLoginEntity.LoginData result = (WxLoginEntity.LoginData) o;

                if (result != null) {
                    // A user_tel of 0 routes to phone binding with the openid. Any other value
                    // finishes login with the token, and that cast assumes the host is
                    // LoginActivity.
                    if (result.getUser_tel() == 0) {
                        // 跳转绑定手机号页面
                        ARouter.getInstance().build("/bind/phone").withString("openId", result.getOpenid()).navigation();
                    } else {
                        ((LoginActivity) getActivity()).onLoginSuccess(result.getToken());
                    }

                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reads the agreement preference when the fragment is shown again, since the other
        // fragment may have changed it.
        if (!hidden) {
            binding.cbAgreement.setChecked(AppPrefs.getInstance().getBoolean("CB_AGREEMENT"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // WeChat auth starts only when the agreement preference is true.
                if (AppPrefs.getInstance().getBoolean("CB_AGREEMENT")) {
                    ((LoginActivityCallback) callback).activity.sendWxAuth();
                } else {
                    ToastUtil.show("请先勾选隐私协议");
                }
                break;
            case R.id.ll_else: {

                // Mirrors LoginActivity's ll_code case: loginType is set before
                // showOtherLoginFragment reads it, then the bottom icons are reset.
                LoginActivity activity = (LoginActivity) getActivity();
                activity.loginType = LoginActivity.LOGIN_TYPE_CODE;
                activity.showOtherLoginFragment();
                activity.binding.bottomBinding.ivWx.setImageResource(R.mipmap.login_wx_selected);
                activity.binding.bottomBinding.ivCode.setImageResource(R.mipmap.icon_phone_sms_login);
                activity.binding.bottomBinding.ivAccount.setImageResource(R.mipmap.icon_account_login);
                break;
            }
            case R.id.tv_privacy_policy: {
                // Opens the privacy policy page through the /web/view route with a title taken
                // from resources.
                ARouter.getInstance().build("/web/view").withString("url", "http://app.reader.example/policy.html")
                        .withString("page_name", getString(R.string.protocol2)).navigation();
                break;
            }
            case R.id.tv_user_deal: {
                ARouter.getInstance().build("/web/view").withString("url", "http://app.reader.example/agreement.html")
                        .withString("page_name", getString(R.string.protocol1)).navigation();
                break;
            }
        }
    }
}
