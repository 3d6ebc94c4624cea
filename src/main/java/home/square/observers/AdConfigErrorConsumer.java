/*
 * RxJava error callback for the ad-config request: the throwable is not inspected, and adConfig is
 * set to null, the same result as a non-1 response code.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class AdConfigErrorConsumer implements Consumer {
    public final MainViewModel viewModel;

    public AdConfigErrorConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.adConfig.setValue(null);
    }
}
