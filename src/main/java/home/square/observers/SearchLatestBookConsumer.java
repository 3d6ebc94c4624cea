/*
 * RxJava success callback that publishes a latest-books response into the search view model's
 * results holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.module.home.square.vm.SearchViewModel;

import io.reactivex.functions.Consumer;

public class SearchLatestBookConsumer implements Consumer {
    public final SearchViewModel searchViewModel;

    public SearchLatestBookConsumer(SearchViewModel viewModel) {
        this.searchViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BookLatestEntity entity = (BookLatestEntity) o;
        // No response code check is made; the entity's data, even null, becomes the new results
        // value.
        searchViewModel.results.setValue(entity.getData());
    }
}
