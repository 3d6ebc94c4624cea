/*
 * Fetches data for the home trends screens and publishes the results through LiveData fields. Each
 * request builds an ApiService for one fixed base address, subscribes on the io scheduler,
 * delivers on the main thread and is registered through addDisposable. A response code of 1 means
 * success; on any other code the two load methods publish null and toast the server message.
 * Transport errors in all four requests publish null with no toast. Follow and unfollow share
 * resultLiveData and are told apart by the value they post.
 */
package com.evsaro.night.reader.module.home.trends.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.detail.rx.ErrorToastHelper;
import app.http.ServiceFactory;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.entity.TrendsListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class TrendsViewModel extends BaseViewModel {

    public MutableLiveData<List<TrendsAuthorListEntity.AuthorInfo>> authorsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TrendsAuthorListEntity.AuthorInfo>> recommendAuthorsLiveData =
            new MutableLiveData<>();
    public MutableLiveData<List<TrendsListEntity.TrendsInfo>> trendsLiveData = new MutableLiveData<>();
    public MutableLiveData<TrendsAuthorHomeEntity.AuthorInfo> authorHomeLiveData = new MutableLiveData<>();
    /**
     * Holds 1 after a successful follow and 2 after a successful unfollow. Null is posted when
     * either request fails, so observers must check for null before unboxing.
     */
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TrendsAuthorHomeEntity.Lately>> recentBooksLiveData = new MutableLiveData<>();

    public TrendsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns trendsLiveData at once, before the request finishes, and the list arrives later.
     * Every call returns the same instance, so a second call's result overwrites the first; page,
     * num and type pass unchanged to getFollowTrends.
     */
    public LiveData<List<TrendsListEntity.TrendsInfo>> loadTrends(String page, int num, int type) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getFollowTrends(page, num, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trendsListEntity -> {
                    // Delivery on the main thread is what permits setValue here; LiveData's
                    // setValue throws if called from a background thread.
                    if (trendsListEntity.getCode() == 1) {
                        trendsLiveData.setValue(trendsListEntity.getData());
                    } else {
                        trendsLiveData.setValue(null);
                        ToastUtil.show(trendsListEntity.getMsg());
                    }
                }, obj -> {
                    trendsLiveData.setValue(null);
                }));
        return trendsLiveData;
    }

    /**
     * Works like loadTrends but for one author's home data. The shared authorHomeLiveData is
     * returned immediately and later filled with the AuthorInfo, or with null on a failure code or
     * error.
     */
    public LiveData<TrendsAuthorHomeEntity.AuthorInfo> loadAuthorHome(String id) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getAuthorHome(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trendsAuthorHomeEntity -> {
                    if (trendsAuthorHomeEntity.getCode() == 1) {
                        authorHomeLiveData.setValue(trendsAuthorHomeEntity.getData());
                    } else {
                        authorHomeLiveData.setValue(null);
                        ToastUtil.show(trendsAuthorHomeEntity.getMsg());
                    }
                }, obj -> {
                    authorHomeLiveData.setValue(null);
                }));
        return authorHomeLiveData;
    }

    /**
     * Posts 2 on code 1; any other code hands resultLiveData, a null value and the response to
     * ErrorToastHelper. Nothing is returned, so callers must observe resultLiveData.
     */
    public void unfollowAuthor(String id) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .deleteFollow(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 1) {
                        resultLiveData.setValue(2);
                    } else {
                        ErrorToastHelper.setValueAndToast(resultLiveData,
                                null,
                                baseEntity);
                    }
                }, obj -> {
                    resultLiveData.setValue(null);
                }));
    }

    public void followAuthor(String id) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .addFollow(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 1) {
                        // Differs from the 2 posted by unfollowAuthor, so one observer of
                        // resultLiveData can tell which action succeeded.
                        resultLiveData.setValue(1);
                    } else {
                        ErrorToastHelper.setValueAndToast(resultLiveData,
                                null,
                                baseEntity);
                    }
                }, obj -> {
                    resultLiveData.setValue(null);
                }));
    }
}
