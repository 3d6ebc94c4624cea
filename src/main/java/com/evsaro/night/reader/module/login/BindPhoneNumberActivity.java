/*
 * Screen routed at /bind/phone that links a phone number to the openId passed in through route
 * extras. The user requests an SMS code, then submits phone, code, openId and any stored invite
 * code. Responses reach the view model through the consumer objects, and the observers set up in
 * initView react to them. After a successful bind the screen stores the token and forwards to
 * redirectUrl if one is set. It then posts finish and refresh events, may open interest-tag
 * selection once, and closes.
 */
package com.evsaro.night.reader.module.login;

import user.UserManager;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.util.AppPrefs;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityBindPhoneNumberBinding;
import com.evsaro.night.reader.event.FinishLoginPageEvent;
import com.evsaro.night.reader.event.RefreshPersonalInfoEvent;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import app.login.callback.PersonalInfoDataConsumer;
import app.login.callback.PersonalInfoErrorConsumerC;
import app.login.callback.PersonalInfoErrorConsumerD;
import app.login.callback.PersonalInfoStatusConsumerD;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import j.ARouter;

import toast.ToastUtil;

import app.api.ApiService;

import app.http.ServiceFactory;

@Route(path = "/bind/phone")
public class BindPhoneNumberActivity extends BaseActivity<PersonalInfoViewModel, ActivityBindPhoneNumberBinding> implements View.OnClickListener {

    public static final int defaultIndex = 0;

    /**
     * Filled from the "openId" extra by the generated injector and sent with every bind request;
     * it stays null if the extra never arrives.
     */
    @Autowired
    public String openId;

    /**
     * Filled from the "redirect_url" extra, not "redirectUrl"; when non-empty, the screen
     * navigates there after a successful bind.
     */
    @Autowired
    public String redirectUrl;

    @Override
    public void initView() {
        System.out.println("openId:" + openId);
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.bind_phone_number));
        binding.setClick(this);

        // Starts the get-code button's countdown only for Boolean.TRUE, so null or false leaves
        // the button as it is.
        viewModel.saved.observe(this, (sent) -> {
            if (Boolean.TRUE.equals(sent)) {
                binding.btnGetCode.timer.start();
            }
        });
        // Runs only for a non-null result; the token is stored first, and the finish event then
        // carries the same token.
        viewModel.smsLogin.observe(this, (smsLogin)->{
            if (smsLogin!=null){
                UserManager.getInstance().saveToken(smsLogin.getToken());
                ToastUtil.show("登录成功");


                if (!TextUtils.isEmpty(redirectUrl)) {
                    // Forwards this screen's own extras, openId included, to the redirect target.
                    ARouter.getInstance().build(redirectUrl).with(getIntent().getExtras()).navigation();
                }
                EventBusHelper.getDefault().post(new FinishLoginPageEvent(smsLogin.getToken()));
                EventBusHelper.getDefault().post(new RefreshPersonalInfoEvent());

                // The interest-tag screen opens only when the server reports is_interest 0 and the
                // show_interest_tag preference is not yet set; setting it right after keeps later
                // logins from opening it again.
                if(smsLogin.getIs_interest() == 0 && !AppPrefs.getInstance().getBoolean("show_interest_tag")){
                    ARouter.getInstance().build("/interest/tag").navigation();
                    AppPrefs.getInstance().put("show_interest_tag", Boolean.TRUE);
                }

                finish();
            }
        });


        // The phone field takes digits only, at most 11; the code field below takes at most 6
        // digits.
        binding.editPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.editPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(BindPhoneNumberActivity.this));
        binding.editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.editCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editCode.addTextChangedListener(new CodeWatcher(BindPhoneNumberActivity.this));

        binding.btnGetCode.setOnClickListener(BindPhoneNumberActivity.this);
        binding.tvMakeSure.setOnClickListener(BindPhoneNumberActivity.this);

    }

    @Override
    public void initData() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public void onClick(View view) {
        // A code is requested only when the trimmed phone is exactly 11 characters, so a 10-digit
        // entry shows the prompt instead; the reply goes to PersonalInfoStatusConsumerD and
        // failures to PersonalInfoErrorConsumerD, both given the view model.
        if (view.getId() == R.id.btn_get_code) {
            String phone = binding.editPhoneNumber.getEditableText().toString().trim();
            if (phone.length() == 11) {
                viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                        .create(ApiService.class).sendSmsCode(phone).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PersonalInfoStatusConsumerD(viewModel), new PersonalInfoErrorConsumerD(viewModel)));
            }else {
                ToastUtil.show(getString(R.string.please_edit_phone_number));
            }
        } else if (view.getId() == R.id.tv_make_sure) {
            // Confirmation checks only that phone and code are non-empty, not their lengths, and
            // shows at most one prompt: phone first, then code.
            boolean valid = true;
            String phone = binding.editPhoneNumber.getEditableText().toString().trim();
            if (phone.length() == 0) {
                ToastUtil.show(getString(R.string.please_edit_phone_number));
                valid = false;
            }
            String code = binding.editCode.getEditableText().toString().trim();
            if (valid && code.length() == 0) {
                ToastUtil.show(getString(R.string.please_edit_code));
                valid = false;
            }

            if (valid) {
                // an empty stored invite code is sent as null
                String inviteCode = AppPrefs.getInstance().getString("invite_code");
                String invite = TextUtils.isEmpty(inviteCode) ? null : inviteCode;
                // Results go to PersonalInfoDataConsumer and failures to
                // PersonalInfoErrorConsumerC, both given the view model, and the subscription is
                // registered with the view model.
                viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                        .create(ApiService.class).bindPhone(phone, code, openId, invite)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PersonalInfoDataConsumer(viewModel), new PersonalInfoErrorConsumerC(viewModel)));
            }
        }
    }


}
