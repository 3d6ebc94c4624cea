/*
 * View model for the login screen, exposing holders for SMS login results, Wx login data, a
 * logged-in flag and user info. Its one request, sendSmsCode, writes to none of these holders and
 * reports only through toasts.
 */
package com.evsaro.night.reader.module.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.LoginEntity;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.entity.WxLoginEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import toast.ToastUtil;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<LoginEntity.SmsLogin> smsLogin = new MutableLiveData<>();
    public MutableLiveData<WxLoginEntity.LoginData> wxLogin = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request runs on an io thread and is delivered on the main thread, so the toasts run on
     * the UI thread. A code of 0 toasts the server message, any other code stays silent, and any
     * network or parse failure shows a fixed error toast.
     */
    public void sendSmsCode(String graphVerifyCode) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).sendSmsCode(graphVerifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        ToastUtil.show(baseEntity.getMsg());
                    }

                }, throwable -> {
                    ToastUtil.show("短信获取异常【c10000】");
                }));

    }

}
