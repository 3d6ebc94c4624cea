/*
 * Bottom-sheet counterpart of the window base. Subclasses register Disposables through
 * addDisposable, and dismiss() clears them all once the sheet closes.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.disposables.Disposable;

import manager.UserManager;

public class BaseBottomPopupView extends BottomPopupView {
    /**
     * Same Disposable collection as the window base, cleared after super.dismiss() runs.
     */
    public UserManager disposables = new UserManager(2);

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //执行 清空Disposable 逻辑
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    /**
     * A null container is replaced before adding, so a subclass that nulled the field can still
     * register subscriptions.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new UserManager(2);
        }
        disposables.add(disposable);
    }
}
