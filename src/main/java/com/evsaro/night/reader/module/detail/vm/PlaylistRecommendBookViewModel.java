/*
 * Exposes one LiveData list of playlist books for observers. The class adds no loading methods,
 * only the constructor that the base view model requires.
 */
package com.evsaro.night.reader.module.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;

import java.util.List;

public class PlaylistRecommendBookViewModel extends BaseViewModel {

    public MutableLiveData<List<PlayListRecommendBookEntity.PlayListRecommendBook>> playlistBooks = new MutableLiveData<>();

    public PlaylistRecommendBookViewModel(@NonNull Application application) {
        super(application);
    }
}
