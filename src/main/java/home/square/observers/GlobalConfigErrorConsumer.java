/*
 * RxJava error callback for the global-config request; the throwable is not inspected, and
 * globalConfig is set to null, matching the non-1 code path.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class GlobalConfigErrorConsumer implements Consumer {
    public final MainViewModel viewModel;

    public GlobalConfigErrorConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.globalConfig.setValue(null);
    }
}
