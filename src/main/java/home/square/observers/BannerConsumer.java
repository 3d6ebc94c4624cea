/*
 * RxJava success callback that copies a banner response's data into the square home view model's
 * banners holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class BannerConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public BannerConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BannerEntity entity = (BannerEntity) o;
        // No response code is checked here, so whatever data the entity carries, null included, is
        // published.
        squareHomeViewModel.banners.setValue(entity.getData());
    }
}
