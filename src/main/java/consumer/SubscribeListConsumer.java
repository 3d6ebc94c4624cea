package consumer;

import com.evsaro.night.reader.entity.SubscribeListEntity;
import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the subscribe list to the 正在听 page: its data on code 1, else null and the server message.
 */
public class SubscribeListConsumer implements Consumer<SubscribeListEntity> {
    public final SubscribeViewModel viewModel;

    public SubscribeListConsumer(SubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SubscribeListEntity entity) {
        if (entity.getCode() == 1) {
            // 正在听 lists the books still going on (status other than "1")
            List<SubscribeListEntity.SubscribeList> listening = new ArrayList<>();
            for (SubscribeListEntity.SubscribeList book : entity.getData()) {
                if (!"1".equals(book.getStatus())) {
                    listening.add(book);
                }
            }
            viewModel.subscribeList.setValue(listening);
        } else {
            viewModel.subscribeList.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
