/*
 * Error handler for a tags request: the throwable's details are ignored and tags is set to null,
 * the same value InterestTagDataConsumer publishes for a non-1 code.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.InterestTagViewModel;

import io.reactivex.functions.Consumer;

public class InterestTagErrorConsumerB implements Consumer<Throwable> {

    public final InterestTagViewModel viewModel;

    public InterestTagErrorConsumerB(InterestTagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.tags.setValue(null);
    }


}
