/*
 * After a month ticket vote, reloads the ticket summary and restarts the record list from the
 * first page.
 */
package app.mine.listener;

import com.evsaro.night.reader.module.home.mine.MonthTicketDetailActivity;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;

public class MonthTicketCallback implements VoteMonthTicketBottomPopup.VoteMonthTicketCallback {
    public final MonthTicketDetailActivity activity;

    public MonthTicketCallback(MonthTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTicketVoted() {
        activity.viewModel.loadMonthTicket();
        // pageIndex is reset before the load, so MonthTicketObserver treats the reply as page 0
        // and replaces the list instead of appending to it.
        activity.pageIndex = 0;
        activity.viewModel.loadTicketRecords(0, activity.pageSize);
    }
}
