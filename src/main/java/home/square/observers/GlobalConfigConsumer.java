/*
 * RxJava success callback that publishes a global-config response's data into the main view
 * model's globalConfig holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.GlobalConfigEntity;
import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class GlobalConfigConsumer implements Consumer {
    public final MainViewModel viewModel;

    public GlobalConfigConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        GlobalConfigEntity entity = (GlobalConfigEntity) o;
        // Only response code 1 is treated as success; any other code publishes null, so code 0 and
        // code 2 both leave observers with no config.
        if (entity.getCode() == 1) {
            viewModel.globalConfig.setValue(entity.getData());
        } else {
            viewModel.globalConfig.setValue(null);
        }
    }
}
