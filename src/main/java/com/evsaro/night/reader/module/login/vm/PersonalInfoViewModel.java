/*
 * Backs the personal-info screens with a set of LiveData holders and two loads: user info and a
 * paged score log. Each load runs on an io thread, delivers on the main thread and registers its
 * subscription through addDisposable. A response code of 1 counts as success. Only userInfo and
 * ymRecords are written in this class.
 */
package com.evsaro.night.reader.module.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.LoginEntity;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.entity.YmRecordListEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class PersonalInfoViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public MutableLiveData<LoginEntity.SmsLogin> smsLogin = new MutableLiveData<>();
    public MutableLiveData<Boolean> saved = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggingOut = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    public MutableLiveData<UpdateVersionEntity.UpdateVersion> updateVersion = new MutableLiveData<>();
    public MutableLiveData<List<RollTaskNoticeEntity.RollNotice>> rollNotices = new MutableLiveData<>();
    public MutableLiveData<List<RollTaskNoticeEntity.RollNotice>> rollNoticesExtra = new MutableLiveData<>();
    public MutableLiveData<List<YmRecordListEntity.YmRecordList>> ymRecords = new MutableLiveData<>();

    public PersonalInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the userInfo holder immediately, before the request finishes, so callers must
     * observe it for the result. Code 1 stores the data, while any other code toasts the message
     * and keeps the previous value. A failure stores null, so observers must handle null.
     */
    public LiveData<UserInfoEntity.UserInfo> loadUserInfo() {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                        if (entity.getCode() == 1) {
                            userInfo.setValue(entity.getData());
                        } else {
                            ToastUtil.show(entity.getMsg());
                        }
                }, throwable -> {
                    userInfo.setValue(null);
                }));

        return userInfo;
    }

    /**
     * page and size are passed to the server unchanged. Unlike loadUserInfo, a non-1 code also
     * posts null before toasting, so observers receive null for both server errors and request
     * failures.
     */
    public void loadYmRecords(int page, int size) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getYmScoreLog(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ymRecordListEntity -> {
                    if (ymRecordListEntity.getCode() == 1) {
                        ymRecords.setValue(ymRecordListEntity.getData());
                    } else {
                        ymRecords.setValue(null);
                        ToastUtil.show(ymRecordListEntity.getMsg());
                    }
                }, throwable -> {
                    ymRecords.setValue(null);
                }));
    }
}
