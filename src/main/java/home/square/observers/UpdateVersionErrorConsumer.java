/*
 * RxJava error callback for the version-check request; it ignores the throwable and sets
 * updateVersion to null, as if no update were available.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class UpdateVersionErrorConsumer implements Consumer {
    public final MainViewModel viewModel;

    public UpdateVersionErrorConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.updateVersion.setValue(null);
    }
}
