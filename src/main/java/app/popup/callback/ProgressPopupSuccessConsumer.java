/*
 * Handles a finished request for the progress popup. It marks the data as loaded and, when the
 * code is not 1, stores the server message as the popup's hint. It then calls
 * ProgressPopup.showHintIfReady and toasts the message whether the code is 1 or not.
 */
package app.popup.callback;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.popup.ProgressPopup;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class ProgressPopupSuccessConsumer implements Consumer<BaseEntity>{

    private final ProgressPopup progressPopup;

    public ProgressPopupSuccessConsumer(ProgressPopup progressPopup) {
        this.progressPopup = progressPopup;
    }

    @Override
    public void accept(BaseEntity baseEntity) {
        // This is set first so that it is already true when showHintIfReady runs below.
        progressPopup.dataLoaded = true;
        if (baseEntity.getCode() != 1) {
            progressPopup.hint = baseEntity.getMsg();
        }
        ProgressPopup.showHintIfReady(progressPopup);
        ToastUtil.show(baseEntity.getMsg());
    }
}
