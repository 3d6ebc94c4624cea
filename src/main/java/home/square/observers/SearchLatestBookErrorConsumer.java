/*
 * RxJava error callback for the latest-books search request; the throwable is not inspected, and
 * the search view model's results are set to null.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SearchViewModel;

import io.reactivex.functions.Consumer;

public class SearchLatestBookErrorConsumer implements Consumer {
    public final SearchViewModel searchViewModel;

    public SearchLatestBookErrorConsumer(SearchViewModel viewModel) {
        this.searchViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        searchViewModel.results.setValue(null);
    }
}
