/*
 * RxJava success callback that publishes an ad-config response's data into the main view model's
 * adConfig holder.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.AdConfigEntity;
import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class AdConfigConsumer implements Consumer {
    public final MainViewModel viewModel;

    public AdConfigConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        AdConfigEntity entity = (AdConfigEntity) o;
        // Only response code 1 counts as success; any other code sets adConfig to null, so
        // observers get no config.
        if (entity.getCode() == 1) {
            viewModel.adConfig.setValue(entity.getData());
        } else {
            viewModel.adConfig.setValue(null);
        }
    }
}
