package consumer;

import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed author-books request publishes null, which shows the error page or fails load-more.
 */
public class AuthorBooksError implements Consumer<Throwable> {
    public final TrendsViewModel viewModel;

    public AuthorBooksError(TrendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.recentBooksLiveData.setValue(null);
    }
}
