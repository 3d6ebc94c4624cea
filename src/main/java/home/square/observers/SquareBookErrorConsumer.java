/*
 * RxJava error callback for the square-book request; the throwable is not inspected, and
 * squareBook is set to null without showing a message.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class SquareBookErrorConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public SquareBookErrorConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        squareHomeViewModel.squareBook.setValue(null);
    }
}
