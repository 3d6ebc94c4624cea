/*
 * On any Throwable, favAuthors becomes null, as for a non-1 response code, but no toast is shown.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.FavAuthorModel;

import io.reactivex.functions.Consumer;

public class FavAuthorsErrorConsumer implements Consumer {
    public final FavAuthorModel viewModel;

    public FavAuthorsErrorConsumer(FavAuthorModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.favAuthors.setValue(null);
    }
}
