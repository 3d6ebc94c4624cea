/*
 * Searches books by keyword and publishes the page of results through the books LiveData. Before
 * the request it records the keyword in a short search history, kept in AppPrefs under
 * "searchHistory" as one string of queries joined by "@#@", newest first. The request runs on the
 * io scheduler and delivers on the main thread, where setValue must be called. The subscription
 * goes to addDisposable so the base class can manage it.
 */
package com.evsaro.night.reader.module.home.square.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.BookEntity;

import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;

public class BooksViewModel extends BaseViewModel {
    /**
     * Holds the latest search page, or null when the request failed, so observers must treat null
     * as an error rather than as an empty result.
     */
    public MutableLiveData<List<BookEntity.Book>> books = new MutableLiveData<>();

    public BooksViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(String key, int page, int size) {
        // An empty or null keyword skips the history update but still reaches the request below.
        if (!"".equals(key) && key != null) {
            if (!"".equals(key)) {
                String s = AppPrefs.getInstance().getString("searchHistory");
                if (s != null && !"".equals(s)) {
                    // String.split drops trailing empty strings, so a stored "a@#@b@#@" yields
                    // ["a", "b"].
                    String[] oldSear = s.split("@#@");
                    List<String> searList = new ArrayList<>();
                    for (int i = 0; i < oldSear.length; i++) {
                        // Dropping an earlier copy of the key moves it to the front instead of
                        // storing it twice. Example: stored "a@#@b@#@" with key "b" gives ["a"],
                        // then ["b", "a"], written back as "b@#@a@#@".
                        if (!key.equals(oldSear[i])) {
                            searList.add(oldSear[i]);
                        }
                    }
                    searList.add(0, key);
                    // keep at most the five most recent distinct queries
                    StringBuilder builder = new StringBuilder();
                    int len = searList.size() >= 5 ? 5 : searList.size();
                    for (int i = 0; i < len; i++) {
                        String str = searList.get(i) + "@#@";
                        builder.append(str);
                    }

                    AppPrefs.getInstance().put("searchHistory", builder.toString());
                } else {
                    // The first entry is stored without a trailing separator; the split above
                    // reads both forms the same way.
                    AppPrefs.getInstance().put("searchHistory", key);
                }
            }
        }
        Disposable d = ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .searchBooks(key, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookEntity>() {
                    @Override
                    public void accept(BookEntity book) throws Exception {
                        books.setValue(book.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        books.setValue(null);
                    }
                });
        addDisposable(d);
    }
}
