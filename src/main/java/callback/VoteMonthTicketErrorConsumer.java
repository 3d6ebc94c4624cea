package callback;

import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;

import io.reactivex.functions.Consumer;

/**
 * A failed vote request: nothing is shown, the popup stays open.
 */
public class VoteMonthTicketErrorConsumer implements Consumer<Throwable> {

    public VoteMonthTicketErrorConsumer(VoteMonthTicketBottomPopup popup) {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
