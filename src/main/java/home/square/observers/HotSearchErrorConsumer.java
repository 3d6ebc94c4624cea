/*
 * RxJava error callback for the hot-search request; it ignores the throwable's details and sets
 * the search view model's history to null.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SearchViewModel;

import io.reactivex.functions.Consumer;

public class HotSearchErrorConsumer implements Consumer {
    public final SearchViewModel searchViewModel;

    public HotSearchErrorConsumer(SearchViewModel viewModel) {
        this.searchViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        searchViewModel.history.setValue(null);
    }
}
