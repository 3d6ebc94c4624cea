/*
 * Holds the search screen's state in three public LiveData fields: the current keyword, the
 * history entries and the result list. Nothing in this class fills them, so callers set and
 * observe them directly.
 */
package com.evsaro.night.reader.module.home.square.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.BookLatestEntity;

import java.util.List;

public class SearchViewModel extends BaseViewModel {
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<List<String>> history = new MutableLiveData<>();
    public MutableLiveData<List<BookLatestEntity.Book>> results = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
