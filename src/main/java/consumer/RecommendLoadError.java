package consumer;

import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed recommended-authors request publishes null to the trends page, which then
 * shows its error page.
 */
public class RecommendLoadError implements Consumer<Throwable> {
    public final TrendsViewModel viewModel;

    public RecommendLoadError(TrendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.recommendAuthorsLiveData.setValue(null);
    }
}
