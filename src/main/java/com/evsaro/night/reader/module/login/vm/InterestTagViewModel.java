/*
 * Holds the interest-tag screen's state in two holders, a tag list and a saved flag. Nothing in
 * this class sets them, so their values come from callers.
 */
package com.evsaro.night.reader.module.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.InterestTagEntity;

import java.util.List;

public class InterestTagViewModel extends BaseViewModel {

    public MutableLiveData<List<InterestTagEntity.InterestTag>> tags = new MutableLiveData<>();
    public MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public InterestTagViewModel(@NonNull Application application) {
        super(application);
    }

}
