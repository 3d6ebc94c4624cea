/*
 * Holds one public observable Boolean for other code to set and observe; the class itself never
 * writes it and adds no logic beyond BaseViewModel.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;

public class DeleteAccountViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> accountDeleted = new MutableLiveData<>();

    public DeleteAccountViewModel(@NonNull Application application) {
        super(application);
    }
}
