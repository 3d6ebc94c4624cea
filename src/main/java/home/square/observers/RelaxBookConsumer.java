/*
 * RxJava success callback that publishes a relax-book response into the square home view model's
 * relaxBook holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class RelaxBookConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public RelaxBookConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        RelaxBookEntity entity = (RelaxBookEntity) o;
        // Code 1 publishes the data; any other code publishes null and toasts the response
        // message, unlike the error callback, which stays silent.
        if (entity.getCode() == 1) {
            squareHomeViewModel.relaxBook.setValue(entity.getData());
        } else {
            squareHomeViewModel.relaxBook.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
