package com.evsaro.night.reader.popup;

import android.view.Gravity;

import com.evsaro.night.reader.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

/**
 * A vote's answer: on success the success popup shows, the caller is told and the vote popup
 * closes; otherwise the server's message is shown.
 */
public class VoteMonthTicketConsumer implements Consumer<BaseEntity> {
    public final VoteMonthTicketBottomPopup popup;

    public VoteMonthTicketConsumer(VoteMonthTicketBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(BaseEntity result) {
        if (result.getCode() == 1) {
            popup.successPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            if (popup.callback != null) {
                popup.callback.onTicketVoted();
            }
            popup.dismiss();
        } else {
            ToastUtil.show(result.getMsg());
        }
    }
}
