/*
 * On a request error, message is set to null, the value the non-1 response path hands to the
 * helper, with no toast.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.ListenHistoryModel;

import io.reactivex.functions.Consumer;

public class ListenHistoryErrorConsumer implements Consumer {
    public final ListenHistoryModel viewModel;

    public ListenHistoryErrorConsumer(ListenHistoryModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.message.setValue(null);
    }
}
