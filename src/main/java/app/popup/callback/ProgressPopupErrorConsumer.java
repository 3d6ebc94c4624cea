/*
 * On a failed request it only marks the progress popup's data as loaded. It sets no hint and does
 * not call showHintIfReady.
 */
package app.popup.callback;

import com.evsaro.night.reader.popup.ProgressPopup;

import io.reactivex.functions.Consumer;

public class ProgressPopupErrorConsumer implements Consumer<Throwable>{

    private final ProgressPopup progressPopup;

    public ProgressPopupErrorConsumer(ProgressPopup progressPopup) {
        this.progressPopup = progressPopup;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        progressPopup.dataLoaded = true;
    }
}
