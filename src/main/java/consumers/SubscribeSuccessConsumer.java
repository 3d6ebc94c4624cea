package consumers;

import com.evsaro.night.reader.entity.SubscribeListEntity;
import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the subscribe list to the 已听完 page: its data on code 1, else null and the server message.
 */
public class SubscribeSuccessConsumer implements Consumer<SubscribeListEntity> {
    public final SubscribeViewModel viewModel;

    public SubscribeSuccessConsumer(SubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SubscribeListEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.updatedList.setValue(entity.getData());
        } else {
            viewModel.updatedList.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
