/*
 * Error handler for the delete-account request: any Throwable sets accountDeleted to null, the
 * value a non-1 response code also leaves, but with no toast.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.DeleteAccountViewModel;

import io.reactivex.functions.Consumer;

public class DeleteAccountErrorConsumer implements Consumer {
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountErrorConsumer(DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.accountDeleted.setValue(null);
    }
}
