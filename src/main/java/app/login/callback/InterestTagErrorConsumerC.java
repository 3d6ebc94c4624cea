/*
 * Error handler that ignores the throwable and sets the view model's saved live data to null,
 * while InterestTagStatusConsumer sets the same field to true on code 1.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.InterestTagViewModel;

import io.reactivex.functions.Consumer;

public class InterestTagErrorConsumerC implements Consumer<Throwable> {

    public final InterestTagViewModel viewModel;

    public InterestTagErrorConsumerC(InterestTagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.saved.setValue(null);
    }


}
