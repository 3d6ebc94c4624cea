/*
 * Holds LiveData for the subscribe screens and fetches two of them, the remaining sign-in count
 * and the banner recommendations. Each fetch runs on the io scheduler and delivers on the main
 * thread, and its Disposable goes to addDisposable. A response code of 1 stores the data. Any
 * other code stores null and toasts the server message, and a thrown error stores null without a
 * toast. Nothing in this class writes subscribeList or updatedList.
 */
package com.evsaro.night.reader.module.home.subscribe.vm;

import user.UserManager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.http.ServiceFactory;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.RemainSignCountEntity;
import com.evsaro.night.reader.entity.SubscribeListEntity;
import com.evsaro.night.reader.entity.SubscribeRecommendListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

/**
 * @Description 订阅viewModel
 */
public class SubscribeViewModel extends BaseViewModel {

    //已追列表
    public MutableLiveData<List<SubscribeListEntity.SubscribeList>> subscribeList = new MutableLiveData<>();
    public MutableLiveData<List<SubscribeListEntity.SubscribeList>> updatedList = new MutableLiveData<>();
    //轮播
    public MutableLiveData<List<SubscribeRecommendListEntity.SubscribeRecommend>> recommendList = new MutableLiveData<>();
    //RemainSignCount 当前剩余签到次数
    public MutableLiveData<RemainSignCountEntity.RemainSignCount> signCountData = new MutableLiveData<>();

    public SubscribeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取签到剩余次数。
     */
    public void fetchRemainSignCount() {
        // When logged out, no request is made and signCountData keeps its previous value.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getRemainSignCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remainSignCount -> {
                    if (remainSignCount.getCode() == 1) {
                        signCountData.setValue(remainSignCount.getData());
                    } else {
                        // Null is stored on failure, so observers must accept null as well as
                        // data.
                        signCountData.setValue(null);
                        ToastUtil.show(remainSignCount.getMsg());
                    }
                }, r -> {
                    // Network or parsing errors clear the value silently.
                    signCountData.setValue(null);
                }));
    }

    /**
     * 获取轮播
     */
    public LiveData<List<SubscribeRecommendListEntity.SubscribeRecommend>> fetchRecommendList() {
        // Each call starts a new request, with no login check.
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getSubscribeRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeRecommendListEntity -> {
                    if (subscribeRecommendListEntity.getCode() == 1) {
                        recommendList.setValue(subscribeRecommendListEntity.getData());
                    } else {
                        recommendList.setValue(null);
                        ToastUtil.show(subscribeRecommendListEntity.getMsg());
                    }
                }, r -> {
                    recommendList.setValue(null);
                }));
        // Returns immediately with the same LiveData instance; the value arrives later, when the
        // response is delivered on the main thread.
        return recommendList;
    }
}
