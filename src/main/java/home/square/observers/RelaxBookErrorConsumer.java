/*
 * RxJava error callback for the relax-book request; it sets relaxBook to null and shows no
 * message, whatever the throwable is.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class RelaxBookErrorConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public RelaxBookErrorConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        squareHomeViewModel.relaxBook.setValue(null);
    }
}
