/*
 * RxJava success callback for the playlist recommendation request that feeds the square home view
 * model's playListBooks holder and reports server-side failures to the user.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class PlayListRecommendConsumer implements Consumer {
    public final SquareHomeViewModel squareHomeViewModel;

    public PlayListRecommendConsumer(SquareHomeViewModel viewModel) {
        this.squareHomeViewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        PlayListRecommendBookEntity entity = (PlayListRecommendBookEntity) o;
        // Code 1 publishes the data; any other code publishes null and shows the response's
        // message in a toast, so a failure is both cleared and announced.
        if (entity.getCode() == 1) {
            squareHomeViewModel.playListBooks.setValue(entity.getData());
        } else {
            squareHomeViewModel.playListBooks.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
