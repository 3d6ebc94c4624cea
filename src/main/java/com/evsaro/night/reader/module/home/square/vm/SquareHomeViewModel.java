/*
 * Loads the square tab's category page and hot list from the book service and publishes each
 * through its own LiveData. Both load methods build the service through ServiceFactory, run the
 * request on the io scheduler and deliver on the main thread. They publish the data when the
 * response code is 1 and publish null otherwise. A non-1 code also shows the server message in a
 * toast; a network error stays silent. Each subscription is registered with addDisposable, and the
 * other LiveData fields are not written by this class.
 */
package com.evsaro.night.reader.module.home.square.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.evsaro.night.reader.entity.SquareBookEntity;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.entity.SquareHomeEntity;

import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class SquareHomeViewModel extends BaseViewModel {
    /**
     * Null in category or home means the last request failed, either with a non-1 code or with an
     * error.
     */
    public MutableLiveData<SquareCategoryEntity.SquareCategory> category = new MutableLiveData<>();
    public MutableLiveData<SquareHomeEntity.SquareHome> home = new MutableLiveData<>();
    public MutableLiveData<List<BannerEntity.BannerInfo>> banners = new MutableLiveData<>();
    public MutableLiveData<RelaxBookEntity.RelaxBook> relaxBook = new MutableLiveData<>();
    public MutableLiveData<List<BookLatestEntity.Book>> latestBooks = new MutableLiveData<>();
    public MutableLiveData<List<PlayListRecommendBookEntity.PlayListRecommendBook>> playListBooks = new MutableLiveData<>();
    public MutableLiveData<SquareBookEntity.SquareBook> squareBook = new MutableLiveData<>();

    public SquareHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the category field itself, not a new LiveData, so every call hands back the same
     * object and one observer sees every later load. The value is still the previous one when the
     * method returns, because the request completes asynchronously.
     */
    public LiveData<SquareCategoryEntity.SquareCategory> loadCategory(int page) {
        Disposable d = ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getSquareCategories(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SquareCategoryEntity>() {
                    @Override
                    public void accept(SquareCategoryEntity model) throws Exception {
                        if (model.getCode() == 1) {
                            category.setValue(model.getData());
                        } else {
                            category.setValue(null);
                            // Only a server-side rejection shows its message; the throwable branch
                            // below clears the value without telling the user.
                            ToastUtil.show(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        category.setValue(null);
                    }
                });
        addDisposable(d);
        return category;
    }

    /**
     * Passes type, period, page and size straight to getHotList. Like loadCategory it returns the
     * shared home field, and when calls overlap, the last response to arrive wins.
     */
    public LiveData<SquareHomeEntity.SquareHome> loadHome(String type, String period, int page, int size) {
        Disposable d = ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getHotList(type, period, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SquareHomeEntity>() {
                    @Override
                    public void accept(SquareHomeEntity model) throws Exception {
                        if (model.getCode() == 1) {
                            home.setValue(model.getData());
                        } else {
                            home.setValue(null);
                            ToastUtil.show(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        home.setValue(null);
                    }
                });
        addDisposable(d);
        return home;
    }
}
