package consumers;

import com.evsaro.night.reader.entity.SubscribeListEntity;
import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the finished books of the subscribe list to the 已听完 page on code 1, else null and the
 * server message.
 */
public class SubscribeSuccessConsumer implements Consumer<SubscribeListEntity> {
    public final SubscribeViewModel viewModel;

    public SubscribeSuccessConsumer(SubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SubscribeListEntity entity) {
        if (entity.getCode() == 1) {
            // 已听完 lists the finished books (status "1")
            List<SubscribeListEntity.SubscribeList> finished = new ArrayList<>();
            for (SubscribeListEntity.SubscribeList book : entity.getData()) {
                if ("1".equals(book.getStatus())) {
                    finished.add(book);
                }
            }
            viewModel.updatedList.setValue(finished);
        } else {
            viewModel.updatedList.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
