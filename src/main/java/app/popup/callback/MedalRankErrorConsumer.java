/*
 * Error callback for the medal-rank request: it takes the popup in its constructor and accepts any
 * Throwable without acting on it.
 */
package app.popup.callback;

import com.evsaro.night.reader.popup.MedalRankDialogPopup;

import io.reactivex.functions.Consumer;

public class MedalRankErrorConsumer implements Consumer<Throwable>{

    public MedalRankErrorConsumer(MedalRankDialogPopup medalRankPopup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
