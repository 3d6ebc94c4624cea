package listener;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.evsaro.night.reader.module.rank.adapter.MonthTicketRankADAdapter;

/**
 * Interaction listener of a Baidu ad row in the month ticket rank list.
 */
public class BdAdInteractionListener implements NativeResponse.AdInteractionListener {
    public final MonthTicketRankADAdapter adapter;
    public final XAdNativeResponse response;

    public BdAdInteractionListener(MonthTicketRankADAdapter adapter, XAdNativeResponse response) {
        this.adapter = adapter;
        this.response = response;
    }
}
