/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, and submits the
 * code with a new password of 6 to 20 characters. afterTextChanged enables the get-code button
 * once the phone field holds a valid 11-character number. While a code countdown runs, the
 * codeSent flag stops setSubmitEnabled from restyling that button. ResendCountDownTimer drives the
 * button label and clears the flag when it ends. Submitting validates the input, shows a loading
 * dialog, encrypts the password and calls the reset API. The smsLogin observer set in initData
 * then dismisses the dialog and, given a token, posts a finish event and closes.
 */
package com.evsaro.night.reader.module.login;

import android.app.DialogFragment;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import crypto.PasswordUtil;
import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityLoginAccountFindPswBinding;
import com.evsaro.night.reader.event.FinishLoginPageEvent;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import app.login.callback.LoginDataConsumerL;
import app.login.callback.LoginErrorConsumerM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.playdetail.TextInputUtils;

import toast.ToastUtil;

import app.api.ApiService;

import phone.PhoneUtils;

import app.http.ServiceFactory;

import loading.LoadingDialogFragment;

/**
 * 忘记密码
 */
@Route(path = "/find/pwd")
public class FindPwdActivity extends BaseActivity<LoginViewModel, ActivityLoginAccountFindPswBinding>
        implements View.OnClickListener, TextWatcher {

    public static final int defaultIndex = 0;

    public EditText passwordEdit;         //新密码

    public boolean passwordVisible = false;   // 密码是否可见

    /**
     * Swapped between the shown and hidden images in step with passwordVisible.
     */
    public ImageView passwordToggleIcon;


    /**
     * phone, code and newPassword are refreshed by collectInput before each use; after a submit,
     * newPassword holds the encrypted value.
     */
    public String phone;
    public String code;
    public String newPassword;

    /**
     * Set after a code request with a valid phone; cleared by the countdown's onFinish, by
     * submitting and in onDestroy. While it is true, setSubmitEnabled ignores calls.
     */
    public boolean codeSent;
    /**
     * Created in initData for 60 seconds with one-second ticks; onDestroy cancels it and sets it
     * to null.
     */
    public ResendCountDownTimer resendTimer;

    //状态栏高度
    public View statusBarView;

    public LinearLayout passwordToggleLayout;

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        passwordEdit = binding.newPswEdit;
        passwordToggleIcon = binding.showPswIcon;
        passwordToggleLayout = binding.showPswLayout;

        //状态栏高度
        statusBarView = binding.includedTitle.statusBar;
        // Sizes the title's status-bar spacer to the real status bar height; the cast requires the
        // spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);

        binding.includedTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.submitButton.setOnClickListener(FindPwdActivity.this);
        passwordToggleLayout.setOnClickListener(FindPwdActivity.this);
        binding.getCodeText.setOnClickListener(FindPwdActivity.this);

        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        //设置输入框中的内容为电话号码形式
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Both the phone and code fields trigger afterTextChanged, which only inspects the phone
        // field.
        binding.phoneEdit.addTextChangedListener(this);

        binding.codeEdit.addTextChangedListener(this);
        // The new password is capped at 20 characters here; the 6-character minimum is checked on
        // submit.
        binding.newPswEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // 60 * 1000 ms in total with a 1000 ms interval, so the label steps down about one second
        // at a time.
        resendTimer = new ResendCountDownTimer(60 * 1000, 1000);
        // Dismisses and drops the loading dialog for every emission, null included, before looking
        // at the result; an exception during dismissal is only printed.
        viewModel.smsLogin.observe(this, (smsLogin) -> {
            try {
                DialogFragment dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadingDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (smsLogin != null) {
                // A result with an empty token shows an error toast and leaves the screen open.
                if (!TextUtils.isEmpty(smsLogin.getToken())) {
                    EventBusHelper.getDefault().post(new FinishLoginPageEvent(smsLogin.getToken()));
                    finish();
                } else {
                    ToastUtil.show("登录异常");
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_account_find_psw;
    }

    /**
     * Reads all three inputs, trimmed, into the fields the click handler checks.
     */
    public final void collectInput() {
        phone = TextInputUtils.getTrimmedText(binding.phoneEdit);
        code = TextInputUtils.getTrimmedText(binding.codeEdit);
        newPassword = TextInputUtils.getTrimmedText(binding.newPswEdit);
    }

    // Toggles the get-code button; ignored while a code countdown is running
    public final void setSubmitEnabled(boolean enabled) {
        if (!codeSent) {
            // Only the enabled state and the background differ between the branches; the text
            // stays white either way.
            if (enabled) {
                binding.getCodeText.setEnabled(true);
                binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.getCodeText.setBackground(getDrawable(R.drawable.shape_corner15_primary_btn));
            } else {
                binding.getCodeText.setEnabled(false);
                binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.getCodeText.setBackground(getDrawable(R.drawable.shape_radius15dp_d1d1d6));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_show_psw:
                // Flips the new-password field between plain and masked display.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggleIcon.setImageResource(R.mipmap.icon_pwd_show);

                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggleIcon.setImageResource(R.mipmap.icon_pwd_hide);
                }
                break;

            case R.id.tv_get_code:
                collectInput();
                // The button lock and the countdown start as soon as the request is made, not when
                // a reply comes back.
                if (PhoneUtils.isPhone(phone)) {
                    viewModel.sendSmsCode(phone);
                    // This must run before codeSent becomes true, because setSubmitEnabled does
                    // nothing while codeSent is set.
                    setSubmitEnabled(false);
                    codeSent = true;
                    resendTimer.start();
                } else {
                    ToastUtil.show("请输入11位手机号码");
                }
                break;

            case R.id.btn:
                collectInput();
                // Clearing codeSent lets later setSubmitEnabled calls restyle the get-code button
                // again, even while a countdown from an earlier request is still ticking.
                codeSent = false;
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty phone, invalid phone, empty code, empty password, then length, so "abc12"
                // (5 characters) fails the last check.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号码");
                    break;
                }

                if (!PhoneUtils.isPhone(phone)) {
                    ToastUtil.show("请输入11位手机号码");
                    break;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入验证码");
                    break;
                }

                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.show("请输入新密码");
                    break;
                }


                if (!TextUtils.isEmpty(newPassword) && newPassword.length() < 6) {
                    ToastUtil.show("请输入6-20位新密码");
                    break;
                }


                try {
                    // One dialog instance is reused across submits; a failure to show it is only
                    // printed, and the request is sent anyway.
                    if (loadingDialog == null) {
                        LoadingDialogFragment dialog = new LoadingDialogFragment();
                        dialog.cancelableOnTouchOutside = false;
                        loadingDialog = dialog;
                    }
                    loadingDialog.show(getFragmentManager(), "iosLoadingDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Encrypts in place, so the field no longer holds the plain password once the
                // request is built.
                newPassword = PasswordUtil.encrypt(newPassword);
                viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                        .create(ApiService.class).resetPassword(phone, code, newPassword)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginDataConsumerL(viewModel), new LoginErrorConsumerM(viewModel)));

                // Hides the soft keyboard after the request is sent, when the input service is
                // available.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;

            case R.id.ll_close:
                finish();
                break;

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length check uses the raw field while isPhone gets the trimmed text. An invalid
        // 11-character entry shows a toast but leaves the button state unchanged, and any other
        // length, such as 10 digits, disables it.
        String phoneNo = TextInputUtils.getTrimmedText(binding.phoneEdit);

        if (binding.phoneEdit.length() == 11) {
            if (!PhoneUtils.isPhone(phoneNo)) {
                ToastUtil.show("请输入正确的手机号");
            } else {
                setSubmitEnabled(true);
            }
        } else {
            setSubmitEnabled(false);
        }
    }


    /**
     * Drives the get-code label during the resend wait. onTick keeps the button disabled and shows
     * whole seconds left: 45300 ms gives "45秒", because integer division drops the remainder.
     */
    public class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.getCodeText.setText("重新获取");
            // codeSent is cleared before re-enabling, since setSubmitEnabled ignores calls while
            // it is true.
            codeSent = false;
            setSubmitEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setSubmitEnabled(false);
            binding.getCodeText.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise touch the
        // binding after the activity is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
            codeSent = false;
            resendTimer = null;
        }
    }


}
