/*
 * Loads a month ticket summary and a paged list of vote records, each into its own LiveData field
 * that is also returned to the caller. The two loads are independent: neither reads the other's
 * field, and they may complete in any order. Each request subscribes on the io scheduler and
 * delivers on the main thread, where setValue is allowed. A code of 1 stores the data, anything
 * else stores null and toasts the server message, and an exception stores null without a toast.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.UserMonthTicketEntity;
import com.evsaro.night.reader.entity.VoteMonthTicketRecordEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class MonthTicketDetailModel extends BaseViewModel {


    public MutableLiveData<UserMonthTicketEntity.UserMonthTicket> monthTicket =
            new MutableLiveData<>();
    public MutableLiveData<List<VoteMonthTicketRecordEntity.VoteMonthTicketRecord>> ticketRecords =
            new MutableLiveData<>();

    public MonthTicketDetailModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends page and size as given to getUserToBookVoteRecords. Each result replaces the list
     * rather than appending to it, so a caller showing several pages must merge them itself.
     */
    public LiveData<List<VoteMonthTicketRecordEntity.VoteMonthTicketRecord>> loadTicketRecords(int page,
                                                                                               int size) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getUserToBookVoteRecords(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        ticketRecords.setValue(response.getData());
                    } else {
                        ticketRecords.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    ticketRecords.setValue(null);
                })
        );

        return ticketRecords;
    }

    /**
     * Takes no arguments; the result of getUserVoteRecord is stored in monthTicket.
     */
    public LiveData<UserMonthTicketEntity.UserMonthTicket> loadMonthTicket() {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getUserVoteRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        monthTicket.setValue(response.getData());
                    } else {
                        monthTicket.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    monthTicket.setValue(null);
                })
        );

        return monthTicket;
    }
}
