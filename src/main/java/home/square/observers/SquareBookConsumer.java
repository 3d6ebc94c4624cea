/*
 * RxJava success callback that publishes a square-book response into the square home view model's
 * squareBook holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.SquareBookEntity;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class SquareBookConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public SquareBookConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        SquareBookEntity entity = (SquareBookEntity) o;
        // Code 1 publishes the data; any other code publishes null and toasts the response's
        // message, so a failed response leaves squareBook empty while the user sees the reason.
        if (entity.getCode() == 1) {
            squareHomeViewModel.squareBook.setValue(entity.getData());
        } else {
            squareHomeViewModel.squareBook.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
