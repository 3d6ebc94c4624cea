/*
 * Exposes two public LiveData holders, a list of author info items and an integer count, for other
 * code to fill and observe; this class fetches nothing and writes neither of them.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.FavAuthorsEntity;

import java.util.List;

public class FavAuthorModel extends BaseViewModel {

    public MutableLiveData<List<FavAuthorsEntity.AuthorInfo>> favAuthors = new MutableLiveData<>();
    public MutableLiveData<Integer> favAuthorCount = new MutableLiveData<>();

    public FavAuthorModel(@NonNull Application application) {
        super(application);
    }
}
