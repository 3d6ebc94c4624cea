/*
 * Edits the user's nickname. The current value arrives as the intent extra nickname and is placed
 * in the input field. A right-hand action-bar button submits the trimmed text through
 * ApiService.updateNickname, and PersonalInfoStatusConsumerF or PersonalInfoNoOpConsumer handles
 * the result with the view model. The activity treats a true value on the view model's loggingOut
 * as success: it toasts, posts ModifyNicknameEvent and finishes. While the user types,
 * submitLayout is visible only when the trimmed input is non-empty, and the clear control empties
 * the field.
 */
package com.evsaro.night.reader.module.home.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.login.callback.PersonalInfoNoOpConsumer;
import app.login.callback.PersonalInfoStatusConsumerF;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityEditNicknameBinding;
import com.evsaro.night.reader.event.ModifyNicknameEvent;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import toast.ToastUtil;

@Route(path = "/mine/modify/nickname")
public class EditUserNicknameActivity extends BaseActivity<PersonalInfoViewModel, ActivityEditNicknameBinding>
        implements View.OnClickListener, TextWatcher {
    /**
     * Holds the nickname passed in by the caller. It is null when the extra is absent, and
     * setText(null) then leaves the field empty.
     */
    public String nickname;

    @Override
    public void initView() {
        nickname = getIntent().getStringExtra("nickname");

        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        setTitle("修改昵称");
        actionBarBinding.rootLayout.setBackgroundResource(R.color.white);
        actionBarBinding.toolbarLog.setImageResource(R.mipmap.ic_black_back);
        int textColor = ContextCompat.getColor(EditUserNicknameActivity.this, R.color.c_333333);
        actionBarBinding.toolbarTitle.setTextColor(textColor);

        View.OnClickListener onClickListener = v -> {
            // The text is trimmed before both the check and the request. Input of only spaces is
            // refused with a toast, and "  Tom " is sent as "Tom".
            if (!TextUtils.isEmpty(binding.nicknameEditText.getText().toString().trim())) {
                String nickname = binding.nicknameEditText.getText().toString().trim();
                viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                        .create(ApiService.class).updateNickname(nickname).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PersonalInfoStatusConsumerF(viewModel), new PersonalInfoNoOpConsumer(viewModel)));
            } else {
                ToastUtil.show("昵称不能为空");
            }
        };
        int color = ContextCompat.getColor(EditUserNicknameActivity.this, R.color.c_333333);
        actionBarBinding.textRight.setOnClickListener(onClickListener);
        actionBarBinding.textRight.setVisibility(View.VISIBLE);
        actionBarBinding.textRight.setText("完成");
        actionBarBinding.textRight.setTextColor(color);

        // The watcher is attached only below, so this initial setText does not run
        // afterTextChanged and submitLayout keeps its layout state until the first edit.
        binding.nicknameEditText.setText(nickname);
        binding.setClickListener(this);

        binding.nicknameEditText.addTextChangedListener(this);

        viewModel.loggingOut.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                ToastUtil.show("修改成功");
                EventBusHelper.getDefault().post(new ModifyNicknameEvent());
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing hides submitLayout directly, and setText("") also fires afterTextChanged,
            // which hides it again and keeps both paths in agreement.
            case R.id.ll_clear:
                binding.submitLayout.setVisibility(View.INVISIBLE);
                binding.nicknameEditText.setText("");
                binding.nicknameEditText.setHint("请输入昵称");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "  " trims to length 0 and hides the layout, while "a" shows it. INVISIBLE
        // keeps the layout's space reserved, so the screen does not shift as it toggles.
        if (binding.nicknameEditText.getText().toString().trim().length() > 0) {
            binding.submitLayout.setVisibility(View.VISIBLE);
        } else {
            binding.submitLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_nickname;
    }
}
