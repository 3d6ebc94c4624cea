/*
 * Loads two paged histories from the server and publishes each into its own LiveData:
 * loadListenHistory fills listenHistory from getListenHistory, and loadVisitHistory fills
 * visitHistory from getMoodHistory. Both make the request on the io scheduler and deliver the
 * result on the main thread, where setValue is allowed, with code 1 meaning success. A non-1 code
 * posts null and toasts the server message, while an exception posts null silently, so observers
 * must treat null as failure. The message field is not written in this class.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.ListenHistoryListEntity;
import com.evsaro.night.reader.entity.VisitHistoryListEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class ListenHistoryModel extends BaseViewModel {

    public MutableLiveData<List<ListenHistoryListEntity.ListenHistoryList>> listenHistory =
            new MutableLiveData<>();
    public MutableLiveData<List<VisitHistoryListEntity.VisitHistoryList>> visitHistory =
            new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    public ListenHistoryModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the field immediately; it holds the previous result, or nothing, until this request
     * completes. Page and size pass through unchanged, and the class keeps no paging state, so the
     * caller decides which page to ask for.
     */
    public LiveData<List<ListenHistoryListEntity.ListenHistoryList>> loadListenHistory(int page,
                                                                                       int size) {

        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getListenHistory(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        listenHistory.setValue(response.getData());
                    } else {
                        listenHistory.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    // An error replaces any earlier list with null, so a failed refresh clears
                    // what observers last saw.
                    listenHistory.setValue(null);
                })
        );

        return listenHistory;
    }

    public LiveData<List<VisitHistoryListEntity.VisitHistoryList>> loadVisitHistory(int page,
                                                                                    int size) {

        // Calls getMoodHistory and stores its list in visitHistory, with the same success and
        // failure handling as loadListenHistory.
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getMoodHistory(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        visitHistory.setValue(response.getData());
                    } else {
                        visitHistory.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    visitHistory.setValue(null);
                })
        );

        return visitHistory;
    }

}
