/*
 * Loads the month-ticket rank for one month and publishes it through rankLiveData. requestRank
 * runs the API call on the io scheduler and delivers the result on the main thread. The
 * subscription is added to the base view model's disposables. Callers observe the returned
 * LiveData, which is the same instance on every call.
 */
package com.evsaro.night.reader.module.rank.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.http.ServiceFactory;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.MonthTicketRankListEntity;
import com.evsaro.night.reader.entity.RankMonthListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class MonthTicketRankViewModel extends BaseViewModel {
    public MutableLiveData<MonthTicketRankListEntity.MonthTicketRank> rankLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RankMonthListEntity.RankMonthList>> monthListLiveData = new MutableLiveData<>();

    public MonthTicketRankViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The method returns at once and the value arrives later. A response code of 1 publishes the
     * data. Any other code publishes null and toasts the server message. A request error publishes
     * null with no message, so observers must handle null.
     */
    public LiveData<MonthTicketRankListEntity.MonthTicketRank> requestRank(String month) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getMonthMustListen(month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MonthTicketRankListEntity>() {
                    @Override
                    public void accept(MonthTicketRankListEntity monthTicketRankListEntity) {
                        if (monthTicketRankListEntity.getCode() == 1) {
                            rankLiveData.setValue(monthTicketRankListEntity.getData());
                        } else {
                            rankLiveData.setValue(null);
                            ToastUtil.show(monthTicketRankListEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        rankLiveData.setValue(null);
                    }
                }));
        return rankLiveData;
    }
}
