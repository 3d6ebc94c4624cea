package consumer;

import com.evsaro.night.reader.module.rank.vm.MonthTicketRankViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed month-list request publishes null, which leaves the months as they are.
 */
public class RankErrorConsumer implements Consumer<Throwable> {
    public final MonthTicketRankViewModel viewModel;

    public RankErrorConsumer(MonthTicketRankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.monthListLiveData.setValue(null);
    }
}
