/*
 * RxJava error callback for the win-mall-goods request; the throwable is not inspected, and
 * isWinMallGoods is set to null.
 */
package home.square.observers;

import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class WinMallGoodsErrorConsumer implements Consumer {
    public final MainViewModel viewModel;

    public WinMallGoodsErrorConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.isWinMallGoods.setValue(null);
    }
}
