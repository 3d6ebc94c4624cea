/*
 * RxJava success callback that publishes update-version data only when the response marks an
 * update as available.
 */
package home.square.observers;

import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.module.home.square.vm.MainViewModel;

import io.reactivex.functions.Consumer;

public class UpdateVersionConsumer implements Consumer {
    public final MainViewModel viewModel;

    public UpdateVersionConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        UpdateVersionEntity entity = (UpdateVersionEntity) o;
        // A null entity or an is_update other than 1 publishes null; for example, is_update 0
        // yields null and is_update 1 publishes the data. The response code is not consulted.
        if (entity == null || 1!= entity.getData().getIs_update()) {
            viewModel.updateVersion.setValue(null);
        } else {
            viewModel.updateVersion.setValue(entity.getData());
        }
    }
}
