/*
 * Handles the reply to a bind request from a BindChatIdPopup. It always toasts the server message;
 * on code 1 it notifies the popup's listener, if set, and dismisses the popup.
 */
package com.evsaro.night.reader.popup;

import com.evsaro.night.reader.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class BindChatIdConsumer implements Consumer {

    public final BindChatIdPopup popup;

    public BindChatIdConsumer(BindChatIdPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Object o) {
        BaseEntity result = (BaseEntity) o;
        ToastUtil.show(result.getMsg());
        // Any other code only shows the toast and leaves the popup open.
        if (result.getCode() == 1) {
            if (popup.listener != null) {
                popup.listener.onConfirm();
            }
            popup.dismiss();
        }
    }
}
