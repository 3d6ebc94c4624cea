/*
 * RxJava error callback for the playlist recommendation request; the throwable is not inspected,
 * and playListBooks is set to null without any toast.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class PlayListRecommendErrorConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public PlayListRecommendErrorConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        squareHomeViewModel.playListBooks.setValue(null);
    }
}
