package consumer;

import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed followed-authors request publishes null to the trends page, which then
 * shows its error page.
 */
public class AttentionLoadError implements Consumer<Throwable> {
    public final TrendsViewModel viewModel;

    public AttentionLoadError(TrendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.authorsLiveData.setValue(null);
    }
}
