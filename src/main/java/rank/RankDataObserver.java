/*
 * Observes LiveData for the history month-ticket rank screen, and type chooses how each value is
 * read. With type 0, the value is one month's rank. The observer switches the activity's LoadSir
 * page between error, empty and success, and it fills the rank adapter on success. With any other
 * type, the value is the list of months. It fills the month adapter and asks the view model for
 * the rank of the first month.
 */
package rank;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.entity.MonthTicketRankListEntity;
import com.evsaro.night.reader.entity.RankMonthListEntity;
import com.evsaro.night.reader.module.rank.HistoryMonthTicketRankActivity;
import com.evsaro.night.reader.module.rank.vm.MonthTicketRankViewModel;

import java.util.List;

import loadcallback.EmptyCallback;
import loadcallback.ErrorCallback;

public final class RankDataObserver implements Observer {
    // 0: month ticket rank data, otherwise: list of rank months
    public final int type;
    public final HistoryMonthTicketRankActivity activity;

    public RankDataObserver(HistoryMonthTicketRankActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                MonthTicketRankListEntity.MonthTicketRank rank = (MonthTicketRankListEntity.MonthTicketRank) o;
                // A null rank and a null data list both show the error page, so nothing is cast or
                // displayed from them.
                if (null == rank) {
                    activity.loadService.showCallback(ErrorCallback.class);
                    return;
                }
                if (rank.getData() == null) {
                    activity.loadService.showCallback(ErrorCallback.class);
                    return;
                }
                if (rank.getData().size() == 0) {
                    // The transport has to be registered before the empty callback is shown, so
                    // that the page has its text and close button.
                    activity.loadService.setCallBack(EmptyCallback.class, new EmptyTransport(activity));
                    activity.loadService.showCallback(EmptyCallback.class);
                    return;
                }
                // Success is shown first and the list filled afterwards. Any earlier rows stay
                // until setList replaces them.
                activity.loadService.showSuccess();
                activity.monthTicketRankAdapter.setList(rank.getData());
                return;
            }
            default: {
                // The cast is raw, and its elements are read as RankMonthList below.
                List list = (List) o;
                if (list != null) {
                    activity.historyMonthAdapter.setList(list);
                    // For the months [M1, M2], only M1's date is requested. An empty list clears
                    // the month adapter and sends no request, and a null list changes nothing.
                    if (list.size() > 0) {
                        ((MonthTicketRankViewModel) activity.viewModel)
                                .requestRank(((RankMonthListEntity.RankMonthList) list.get(0)).getDate());
                    }
                }
                return;
            }
        }
    }
}
