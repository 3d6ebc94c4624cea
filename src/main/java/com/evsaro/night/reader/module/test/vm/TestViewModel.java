/*
 * View model shared by the test screens; it only passes the application to BaseViewModel and holds
 * no fields.
 */
package com.evsaro.night.reader.module.test.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;

public class TestViewModel extends BaseViewModel {

    public TestViewModel(@NonNull Application application) {
        super(application);
        MutableLiveData<String> liveData = new MutableLiveData<>();
    }
}
