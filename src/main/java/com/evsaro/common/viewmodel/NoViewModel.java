package com.evsaro.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The view model of a screen that has no data of its own.
 */
public class NoViewModel extends BaseViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
