/*
 * RxJava success callback that publishes a hot-search response's data into the search view model's
 * history holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.HotSearchEntity;
import com.evsaro.night.reader.module.home.square.vm.SearchViewModel;

import io.reactivex.functions.Consumer;

public class HotSearchConsumer implements Consumer {
    public final SearchViewModel searchViewModel;

    public HotSearchConsumer(SearchViewModel viewModel) {
        this.searchViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        HotSearchEntity entity = (HotSearchEntity) o;
        // The response code is not checked; the entity's data is published as is, even when it is
        // null.
        searchViewModel.history.setValue(entity.getData());
    }
}
