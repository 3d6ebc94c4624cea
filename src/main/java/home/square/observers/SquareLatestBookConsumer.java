/*
 * RxJava success callback that publishes a latest-books response into the square home view model's
 * latestBooks holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;

public class SquareLatestBookConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public SquareLatestBookConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BookLatestEntity entity = (BookLatestEntity) o;
        // The response code is not checked, so the entity's data is published as is, including
        // null.
        squareHomeViewModel.latestBooks.setValue(entity.getData());
    }
}
