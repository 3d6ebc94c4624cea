/*
 * Holds LiveData for the main screen and sends two requests to the book service. One loads a
 * book's cover details into bookCover; the other posts a form string and ignores the reply. Each
 * call builds the service through ServiceFactory, subscribes on the io scheduler, delivers on the
 * main thread and registers the subscription with addDisposable.
 */
package com.evsaro.night.reader.module.home.square.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.AdConfigEntity;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.entity.BookCoverEntity;
import com.evsaro.night.reader.entity.GlobalConfigEntity;
import com.evsaro.night.reader.entity.IsWinMallGoodsEntity;
import com.evsaro.night.reader.entity.MallUserIdEntity;
import com.evsaro.night.reader.entity.UpdateVersionEntity;

import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel {
    public MutableLiveData<UpdateVersionEntity.UpdateVersion> updateVersion = new MutableLiveData<UpdateVersionEntity.UpdateVersion>();
    public MutableLiveData<AdConfigEntity.AdConfig> adConfig = new MutableLiveData<AdConfigEntity.AdConfig>();
    public MutableLiveData<BookCoverEntity.BookCover> bookCover = new MutableLiveData<>();

    public MutableLiveData<MallUserIdEntity.MallUserId> mallUserId = new MutableLiveData<>();

    public MutableLiveData<IsWinMallGoodsEntity.IsWinMallGoods> isWinMallGoods = new MutableLiveData<>();

    public MutableLiveData<GlobalConfigEntity.GlobalConfig> globalConfig = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts a new request, and if two overlap, the response that arrives last sets
     * bookCover.
     */
    public void loadBookCover(String bookId) {
        Disposable d = ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getBookCover(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookCoverEntity>() {
                    @Override
                    public void accept(BookCoverEntity book) throws Exception {
                        // A code of 1 marks success. Any other code publishes null, as a network
                        // error does below, so observers see null for every failure and cannot
                        // tell the two apart.
                        if (book.getCode() == 1) {
                            bookCover.setValue(book.getData());
                        } else {
                            bookCover.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bookCover.setValue(null);
                    }
                });
        addDisposable(d);
    }

    /**
     * Sends formData through getLoginIndex; neither the response nor an error is read, so callers
     * get no feedback on the outcome.
     */
    public void reportAction(String formData) {
        Disposable d = ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getLoginIndex(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer, even an empty one, keeps RxJava from routing
                    // the failure to its global error handler, which by default crashes the app.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        addDisposable(d);
    }
}
