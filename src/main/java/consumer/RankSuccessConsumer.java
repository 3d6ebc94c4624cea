package consumer;

import com.evsaro.night.reader.entity.RankMonthListEntity;
import com.evsaro.night.reader.module.rank.vm.MonthTicketRankViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the months that have a ticket rank (getRankMonthList): the list on code 1, else null
 * and the server message.
 */
public class RankSuccessConsumer implements Consumer<RankMonthListEntity> {
    public final MonthTicketRankViewModel viewModel;

    public RankSuccessConsumer(MonthTicketRankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RankMonthListEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.monthListLiveData.setValue(entity.getData());
        } else {
            viewModel.monthListLiveData.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
