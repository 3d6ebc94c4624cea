/*
 * Shows one form for two login modes, switched by loginType. Mode 0 shows phone plus SMS code;
 * mode 1 shows phone/account plus password and a link to the password-recovery route. The mode
 * comes from the "type" argument at creation and later from LoginActivity writing loginType and
 * calling onResume, which picks the visible layouts. The login button checks the shared agreement
 * preference, reads trimmed inputs, validates them per mode and sends an SMS or account login
 * request through the view model. A 60-second timer and the counting flag lock the get-code button
 * while a code is pending.
 */
package com.evsaro.night.reader.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.router.RouteNavigator;
import app.util.AppPrefs;
import crypto.PasswordUtil;
import app.playdetail.TextInputUtils;
import app.api.ApiService;
import app.http.ServiceFactory;
import app.login.callback.LoginDataConsumer;
import app.login.callback.LoginDataConsumerJ;
import app.login.callback.LoginErrorConsumerB;
import app.login.callback.LoginErrorConsumerK;

import j.ARouter;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.LayoutLoginOtherBinding;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;
import com.sousou.night.reader.R;

import login.SmsLoginObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import toast.ToastUtil;

import phone.PhoneUtils;

public class OtherLoginFragment extends BaseFragment<LoginViewModel, LayoutLoginOtherBinding>
        implements View.OnClickListener, TextWatcher {
    public EditText phoneEdit, codeEdit, passwordEdit, inviteCodeEdit;
    public Button loginButton;
    public LinearLayout codeLoginLayout, passwordLayout, switchLayout, otherLayout, protocolLayout, phoneLayout;
    public ImageView showPasswordIcon;
    /**
     * Created in initView, then cancelled and cleared in onDestroy.
     */
    public CodeCountdownTimer countDownTimer;
    public String phone, code, password;
    public boolean passwordVisible = false;
    public TextView getCodeText;
    /**
     * True while the countdown runs; setLoginButtonEnabled ignores every call while this flag is
     * set.
     */
    public boolean counting;

    /**
     * 0 (LoginActivity.LOGIN_TYPE_CODE) selects SMS login and 1 selects account login; any other
     * value leaves the layout unchanged in onResume.
     */
    public int loginType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the "type" argument bundle that showOtherLoginFragment sets; without arguments
        // this line throws.
        loginType = getArguments().getInt("type");
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_login_other;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);

        // codeLoginLayout holds llPhone and phoneLayout holds llCode. setVisibleLayouts goes by
        // these fields, so its first flag controls llPhone and its second controls llCode.
        codeLoginLayout = binding.llPhone;
        phoneEdit = binding.etPhone;
        phoneLayout = binding.llCode;
        codeEdit = binding.etCode;
        getCodeText = binding.tvGetCode;
        passwordLayout = binding.llPassword;
        passwordEdit = binding.etPassword;
        switchLayout = binding.llShowPsw;
        showPasswordIcon = binding.ivShowPsw;
        otherLayout = binding.llInviteCode;
        inviteCodeEdit = binding.etInviteCode;
        loginButton = binding.btn;
        protocolLayout = binding.llElse;
        TextView getSms = binding.tvGetSms;

        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvUserDeal.setOnClickListener(this);
        // The checkbox mirrors the "CB_AGREEMENT" preference shared with WxLoginFragment and
        // LoginActivity, and every toggle is written straight back to it.
        binding.cbAgreement.setChecked(AppPrefs.getInstance().getBoolean("CB_AGREEMENT"));
        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                AppPrefs.getInstance().put("CB_AGREEMENT", checked);
            }
        });

        loginButton.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);

        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        // Phone input stops at 11 characters, which is the length afterTextChanged looks for.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The same watcher is attached to all four inputs, so an edit in any of them re-checks the
        // phone field.
        phoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);

        passwordEdit.addTextChangedListener(this);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        inviteCodeEdit.addTextChangedListener(this);

        switchLayout.setOnClickListener(this);

        viewModel.smsLogin.observe(this, new SmsLoginObserver(this));

        // The get-code button starts disabled until a valid 11-character phone number is entered.
        // counting is still false here, so this call takes effect.
        setLoginButtonEnabled(false);
        // Runs 60,000 ms in total, with a tick every 1,000 ms.
        countDownTimer = new CodeCountdownTimer(60000, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // SMS mode shows the phone and code rows and hides the password-recovery row. Account mode
        // shows the phone and password rows plus the recovery row.
        if (loginType == LoginActivity.LOGIN_TYPE_CODE) {
            setVisibleLayouts(true, true, false, false);
            setLoginButton("登录", false);
        } else if (1 == loginType) {
            setVisibleLayouts(true, false, true, false);
            setLoginButton("登录", true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request 1002 with RESULT_OK closes the host; the cast assumes the host is
        // LoginActivity.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            ((LoginActivity) getActivity()).finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from writing to getCodeText after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            counting = false;
            countDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.btn:
                // Both modes require the agreement preference before any input is read.
                if (!AppPrefs.getInstance().getBoolean("CB_AGREEMENT")) {
                    ToastUtil.show("请先勾选隐私协议");
                    return;
                }
                readInputs();
                if (loginType == LoginActivity.LOGIN_TYPE_CODE) {
                    // Only the first failing check shows a toast, in this order: empty phone, bad
                    // phone format, empty code.
                    if (TextUtils.isEmpty(phone) || !PhoneUtils.isPhone(phone)
                            || TextUtils.isEmpty(code)) {
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtil.show("请输入手机号码");
                            return;
                        }

                        if (!PhoneUtils.isPhone(phone)) {
                            ToastUtil.show("请输入11位手机号码");
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            ToastUtil.show("请输入验证码");
                            return;
                        }
                        return;
                    }
                    // A stored "invite_code" preference is sent with the SMS login; an empty one
                    // is sent as null.
                    showLoadingDialog();
                    String inviteCode = AppPrefs.getInstance().getString("invite_code");
                    viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                            .smsLogin(phone, code, !TextUtils.isEmpty(inviteCode) ? inviteCode : null)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginDataConsumer(viewModel), new LoginErrorConsumerB(viewModel)));
                } else if (1 == loginType) {
                    // Password length is checked after trimming and must be 6 to 20 inclusive. For
                    // example, "abc12" (5 chars) shows the 6-20 toast, while "abc123" passes.
                    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)
                            || password.length() < 6 || password.length() > 20) {
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtil.show("请输入手机/账号");
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            ToastUtil.show("请输入密码");
                            return;
                        }
                        if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
                            ToastUtil.show("请输入6-20位密码");
                            return;
                        }
                        return;
                    }
                    showLoadingDialog();
                    // The encrypted value replaces the password field before sending. readInputs
                    // reloads the plain text from the input on the next press.
                    password = PasswordUtil.encrypt(password);
                    viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                            .accountLogin(phone, password)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginDataConsumerJ(viewModel), new LoginErrorConsumerK(viewModel)));
                }
                break;
            case R.id.tv_get_code:
                readInputs();

                // The phone format is checked before the agreement, so a bad number shows its
                // toast first even without agreement.
                if (!PhoneUtils.isPhone(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }

                if (!AppPrefs.getInstance().getBoolean("CB_AGREEMENT")) {
                    ToastUtil.show("请先勾选隐私协议");
                    return;
                }

                viewModel.sendSmsCode(phone);

                // The button must be disabled before counting is set, because
                // setLoginButtonEnabled does nothing once counting is true. It stays locked until
                // onFinish.
                setLoginButtonEnabled(false);
                counting = true;
                countDownTimer.start();
                break;
            case R.id.ll_show_psw:
                // Toggles between plain text and masked dots, and swaps the eye icon to match.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPasswordIcon.setImageResource(R.mipmap.icon_pwd_show);
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPasswordIcon.setImageResource(R.mipmap.icon_pwd_hide);
                }
                break;
            case R.id.ll_else:
                // The recovery row opens the password-recovery route.
                RouteNavigator.navigate("/find/pwd");
                break;
        }
    }

    /**
     * Trims the three inputs into the fields that onClick validates. It must run before each
     * validation so that edits since the last press are picked up.
     */
    public final void readInputs() {
        phone = TextInputUtils.getTrimmedText(phoneEdit);
        code = TextInputUtils.getTrimmedText(codeEdit);
        password = TextInputUtils.getTrimmedText(passwordEdit);
        inviteCodeEdit.getText().toString();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length test uses the raw field length, while the format test uses trimmed text. At
        // exactly 11 characters, a valid number enables the button and an invalid one leaves it as
        // it was.
        String phone = TextInputUtils.getTrimmedText(phoneEdit);
        if (phoneEdit.length() == 11) {
            if (!PhoneUtils.isPhone(phone)) {
                // The toast shows only when the edited field is the phone field, so typing in the
                // code or password input does not repeat it.
                if (s == phoneEdit.getText()) ToastUtil.show("请输入正确的手机号");
            } else {
                //输入正确手机号 激活点击获取验证码按钮
                setLoginButtonEnabled(true);
            }
        } else {
            // Any length other than 11 disables the button; during a countdown this call is
            // ignored.
            setLoginButtonEnabled(false);
        }
    }

    public class CodeCountdownTimer extends CountDownTimer {
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left using integer division: 42,300 ms displays "42秒".
            getCodeText.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            getCodeText.setText("重新获取");
            // counting is cleared before re-enabling; otherwise setLoginButtonEnabled(true) would
            // be ignored.
            counting = false;
            setLoginButtonEnabled(true);
        }
    }


    /**
     * 设置获取验证码按钮是否可用，倒计时中不做改变
     *
     * @param enabled
     */
    public final void setLoginButtonEnabled(boolean enabled) {
        // Despite its name, this changes the get-code text button, not loginButton. Only the
        // enabled flag and the background differ between the two states; the text colour is white
        // in both.
        if (!counting) {
            if (enabled) {
                getCodeText.setEnabled(true);
                getCodeText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                getCodeText.setBackground(getActivity().getDrawable(R.drawable.shape_corner15_primary_btn));
            } else {
                getCodeText.setEnabled(false);
                getCodeText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                getCodeText.setBackground(getActivity().getDrawable(R.drawable.shape_radius15dp_d1d1d6));
            }
        }
    }

    /**
     * Sets loginButton's text and shows or hides protocolLayout, the row that opens the
     * password-recovery route.
     */
    public final void setLoginButton(String content, boolean showXieyi) {
        loginButton.setText(content);
        if (showXieyi) {
            protocolLayout.setVisibility(View.VISIBLE);
        } else {
            protocolLayout.setVisibility(View.GONE);
        }
    }

    public final void setVisibleLayouts(boolean codeLayoutVisible, boolean phoneLayoutVisible,
                                        boolean passwordLayoutVisible, boolean otherLayoutVisible) {
        codeLoginLayout.setVisibility(codeLayoutVisible ? View.VISIBLE : View.GONE);
        phoneLayout.setVisibility(phoneLayoutVisible ? View.VISIBLE : View.GONE);
        passwordLayout.setVisibility(passwordLayoutVisible ? View.VISIBLE : View.GONE);
        otherLayout.setVisibility(otherLayoutVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reads the agreement preference when the fragment is shown again, since
        // WxLoginFragment may have changed it while this one was hidden.
        if (!hidden) {
            binding.cbAgreement.setChecked(AppPrefs.getInstance().getBoolean("CB_AGREEMENT"));
        }
    }
}
