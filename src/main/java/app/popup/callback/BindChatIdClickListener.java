/*
 * Checks the account and password inputs of the chat-binding popup and, when both are filled,
 * sends them to the bind request, whose result goes to BindChatIdConsumer and whose failure goes
 * to BindChatIdErrorConsumer. A listener built with any other mode closes the popup instead.
 */
package app.popup.callback;

import android.view.View;

import app.api.ApiService;
import app.http.ServiceFactory;
import com.evsaro.night.reader.popup.BindChatIdConsumer;
import com.evsaro.night.reader.popup.BindChatIdPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import toast.ToastUtil;

public final class BindChatIdClickListener implements View.OnClickListener {
    public final int mode;
    public final BindChatIdPopup popup;

    public BindChatIdClickListener(BindChatIdPopup bindChatIdPopup, int mode) {
        this.mode = mode;
        this.popup = bindChatIdPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            // valid becomes 1 only when both trimmed fields are non-empty. The account is checked
            // first, so if both are empty only the account toast is shown.
            int valid = 0;
            if (this.popup.accountInput.getEditableText().toString().trim().length() == 0) {
                ToastUtil.show("请输入账号");
            } else if (this.popup.passwordInput.getEditableText().toString().trim().length() == 0) {
                ToastUtil.show("请输入密码");
            } else {
                valid = 1;
            }
            if (valid != 0) {
                // The request runs on an io thread and is observed on the main thread, so both
                // consumers can update the popup's views. The subscription is handed to the popup
                // through addDisposable.
                this.popup.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).bindChat(this.popup.accountInput.getEditableText().toString().trim(), this.popup.passwordInput.getEditableText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindChatIdConsumer(this.popup), new BindChatIdErrorConsumer(this.popup)));
            }
            return;
            // Every mode other than 0 just dismisses the popup.
            default: {
                this.popup.dismiss();
            }
        }
    }
}
