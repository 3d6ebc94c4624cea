/*
 * Gives every view model one CompositeDisposable. Subclasses register their subscriptions through
 * addDisposable, and onCleared disposes them once the owner is gone for good.
 */
package com.evsaro.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model base: the requests a view model starts are disposed with it.
 */
public class BaseViewModel extends AndroidViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes what was added but keeps the container usable.
        disposables.clear();
    }
}
