package consumers;

import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed subscribe-list request publishes null to the 已听完 page, which then shows its retry placeholder.
 */
public class SubscribeErrorConsumer implements Consumer<Throwable> {
    public final SubscribeViewModel viewModel;

    public SubscribeErrorConsumer(SubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.updatedList.setValue(null);
    }
}
