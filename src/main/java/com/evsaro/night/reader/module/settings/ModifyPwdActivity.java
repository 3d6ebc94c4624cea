/*
 * Lets a user change their password with an SMS code. initData fetches user info into the
 * LoginViewModel, and userInfo is observed by DataObserver. The get-code button sends an SMS to
 * phone and starts a 60-second countdown that disables the button. Submitting validates the code
 * and password, encrypts the password and posts it with the code and phone. A loggedIn value of
 * true closes the screen with a success toast.
 */
package com.evsaro.night.reader.module.settings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.login.callback.LoginErrorConsumerD;
import app.login.callback.LoginErrorConsumerE;
import app.login.callback.LoginStatusConsumer;
import app.login.callback.LoginUserInfoConsumer;
import app.observer.DataObserver;
import app.playdetail.TextInputUtils;
import crypto.PasswordUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityModifyPasswordBinding;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import toast.ToastUtil;

import phone.PhoneUtil;

@Route(path = "/modify/pwd")
public class ModifyPwdActivity extends BaseActivity<LoginViewModel, ActivityModifyPasswordBinding> implements View.OnClickListener {
    public final static int DEFAULT_VALUE = 0;
    public String phone;
    public String verifyCode;
    public String password;
    /**
     * The timer is created in initView and cancelled in onDestroy, so its tick and finish
     * callbacks stop touching the binding once the screen is destroyed.
     */
    public CodeCountDownTimer countDownTimer;
    public boolean passwordVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_update_password));
        binding.setClickListener(this);
        setButtonEnabled(true);
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        binding.getCodeText.setOnClickListener(this);
        binding.showPswLayout.setOnClickListener(this);
        // The field starts as hidden password text, which matches passwordVisible starting as
        // false.
        binding.pswEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewModel.loggedIn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null and false are both ignored; only true is treated as success.
                if (aBoolean != null && aBoolean) {
                    ToastUtil.show("修改成功");
                    finish();
                }
            }
        });
        viewModel.userInfo.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginUserInfoConsumer(viewModel), new LoginErrorConsumerE(viewModel)));
    }

    /**
     * Both states keep white text. Only the enabled flag and the background drawable change.
     */
    public final void setButtonEnabled(boolean enable) {
        if (enable) {
            binding.getCodeText.setEnabled(true);
            binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.getCodeText.setBackground(getDrawable(R.drawable.shape_corner15_primary_btn));
        } else {
            binding.getCodeText.setEnabled(false);
            binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.getCodeText.setBackground(getDrawable(R.drawable.shape_radius15dp_d1d1d6));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code: {
                // When phone fails PhoneUtil.isValidPhone, no SMS is requested and the countdown
                // does not start.
                if (PhoneUtil.isValidPhone(phone)) {
                    viewModel.sendSmsCode(phone);
                    countDownTimer.start();
                }
                break;
            }
            case R.id.tv_modify_pwd: {
                verifyCode = TextInputUtils.getTrimmedText(binding.codeEdit);
                password = TextInputUtils.getTrimmedText(binding.pswEdit);
                // Cancelling the timer and then calling onFinish directly resets the code button
                // to its enabled retry state on every submit. This happens even when the input
                // then fails validation below.
                countDownTimer.cancel();
                countDownTimer.onFinish();
                // Without a phone number the user info is requested again, and this tap does
                // nothing more.
                if (TextUtils.isEmpty(phone)) {
                    initData();
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入密码");
                    return;
                }
                // Length is checked on the trimmed plaintext, and 6 to 20 characters pass. A
                // 5-character password such as "abc12" is rejected; a 20-character one is
                // accepted.
                if (password.length() < 6 || password.length() > 20) {
                    ToastUtil.show("输入密码位数不合规");
                    return;
                }
                if (!TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(password)) {
                    // The password field now holds the PasswordUtil-encrypted form sent to the
                    // server. The result goes to LoginStatusConsumer and errors go to
                    // LoginErrorConsumerD, both built with the view model.
                    password = PasswordUtil.encrypt(password);
                    viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                            .modifyPassword(password, verifyCode, phone)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginStatusConsumer(viewModel), new LoginErrorConsumerD(viewModel)));
                }
                break;
            }
            case R.id.ll_show_psw:
                // Each tap flips between showing and hiding the text. The cursor is then moved to
                // the end of the trimmed text, which falls before any trailing spaces.
                passwordVisible = !passwordVisible;
                String oldText = TextInputUtils.getTrimmedText(binding.pswEdit);
                if (passwordVisible) {
                    binding.pswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.showPswIcon.setImageResource(R.mipmap.icon_pwd_show);
                } else {
                    binding.pswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.showPswIcon.setImageResource(R.mipmap.icon_pwd_hide);
                }
                binding.pswEdit.setSelection(oldText.length());
                break;
        }
    }

    /**
     * Drives the get-code button's label. Each tick disables the button and shows the whole
     * seconds left, and finishing re-enables it with the retry text. As an inner class it reaches
     * the activity's binding and setButtonEnabled.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.getCodeText.setText("重新获取");
            setButtonEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setButtonEnabled(false);
            // Integer division drops the fraction, so 42500 ms left shows "42秒".
            binding.getCodeText.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
