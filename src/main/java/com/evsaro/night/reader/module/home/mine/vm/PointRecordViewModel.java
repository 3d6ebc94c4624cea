/*
 * Loads integral info through getSignDetails and publishes it in integralInfo, which is also
 * returned to the caller. The request runs on the io scheduler and its result is set on the main
 * thread, as LiveData.setValue requires. pointRecords is public, but nothing in this class writes
 * it.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.IntegralEntity;
import com.evsaro.night.reader.entity.PointRecordEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class PointRecordViewModel extends BaseViewModel {

    public MutableLiveData<List<PointRecordEntity.PointRecord>> pointRecords = new MutableLiveData<>();
    public MutableLiveData<IntegralEntity.IntegralInfo> integralInfo = new MutableLiveData<>();

    public PointRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The returned LiveData ends up null either after a non-1 code, which also toasts the server
     * message, or after an exception, which toasts nothing.
     */
    public LiveData<IntegralEntity.IntegralInfo> loadIntegralInfo() {

        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getSignDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        integralInfo.setValue(response.getData());
                    } else {
                        integralInfo.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    integralInfo.setValue(null);
                })
        );

        return integralInfo;
    }

}
