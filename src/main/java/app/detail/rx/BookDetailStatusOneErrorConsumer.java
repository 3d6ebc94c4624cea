/*
 * Error path for the status-one request. Any Throwable sets commentPage to null without a toast,
 * matching the value written for a non-1 code.
 */
package app.detail.rx;

import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;

import io.reactivex.functions.Consumer;

public class BookDetailStatusOneErrorConsumer implements Consumer<Throwable> {
    public final BookDetailViewModel viewModel;

    public BookDetailStatusOneErrorConsumer(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.commentPage.setValue(null);
    }
}
