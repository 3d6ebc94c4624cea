/*
 * Error handler for the favourite-author action: any Throwable sets favAuthorCount to null, so
 * observers see null after a failed request, with no toast.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.FavAuthorModel;

import io.reactivex.functions.Consumer;

public class FavAuthorsActionErrorConsumer implements Consumer {
    public final FavAuthorModel viewModel;

    public FavAuthorsActionErrorConsumer(FavAuthorModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.favAuthorCount.setValue(null);
    }
}
