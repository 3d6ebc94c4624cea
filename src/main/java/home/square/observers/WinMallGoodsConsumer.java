/*
 * RxJava success callback that publishes the win-mall-goods response data into the main view
 * model's isWinMallGoods holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.IsWinMallGoodsEntity;
import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class WinMallGoodsConsumer implements Consumer {
    public final MainViewModel viewModel;

    public WinMallGoodsConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        IsWinMallGoodsEntity entity = (IsWinMallGoodsEntity) o;
        // Only code 1 publishes the data; any other code publishes null, and no message is shown
        // to the user.
        if (entity.getCode() == 1) {
            viewModel.isWinMallGoods.setValue(entity.getData());
        } else {
            viewModel.isWinMallGoods.setValue(null);
        }
    }
}
