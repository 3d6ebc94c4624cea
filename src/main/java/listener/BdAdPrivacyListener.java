package listener;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.evsaro.night.reader.module.rank.adapter.MonthTicketRankADAdapter;

/**
 * Privacy listener of a Baidu ad row in the month ticket rank list.
 */
public class BdAdPrivacyListener implements NativeResponse.AdPrivacyListener {
    public final MonthTicketRankADAdapter adapter;

    public BdAdPrivacyListener(MonthTicketRankADAdapter adapter) {
        this.adapter = adapter;
    }
}
