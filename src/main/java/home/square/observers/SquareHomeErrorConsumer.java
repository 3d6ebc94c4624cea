/*
 * RxJava error callback that clears the square home view model's latestBooks holder to null, the
 * same holder that SquareLatestBookConsumer fills on success.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class SquareHomeErrorConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public SquareHomeErrorConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        squareHomeViewModel.latestBooks.setValue(null);
    }
}
