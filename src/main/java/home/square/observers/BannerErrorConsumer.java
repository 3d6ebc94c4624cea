/*
 * RxJava error callback for the banner request; it sets banners to null, so observers of banners
 * receive null after a failed request.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class BannerErrorConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public BannerErrorConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        squareHomeViewModel.banners.setValue(null);
    }
}
