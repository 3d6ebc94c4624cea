/*
 * Popup window base that collects RxJava Disposables in a container and clears them right after
 * super.dismiss(), so subscriptions started by a popup end when it closes.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;

import io.reactivex.disposables.Disposable;

import razerdp.basepopup.BasePopupWindow;

import manager.UserManager;

public class BaseBasePopupWindow extends BasePopupWindow {
    public UserManager disposables = new UserManager(2);


    public BaseBasePopupWindow(Context context) {
        super(context);
    }

    /**
     * Recreates the container if it has been set to null, so adding never fails on a null field.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new UserManager(2);
        }
        disposables.add(disposable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //执行 清空Disposable 逻辑
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }
}
