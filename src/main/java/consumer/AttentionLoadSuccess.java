package consumer;

import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the followed authors (getAttentionAuthors) to the trends page: its data on
 * code 1, else null and the server message.
 */
public class AttentionLoadSuccess implements Consumer<TrendsAuthorListEntity> {
    public final TrendsViewModel viewModel;

    public AttentionLoadSuccess(TrendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TrendsAuthorListEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.authorsLiveData.setValue(entity.getData());
        } else {
            viewModel.authorsLiveData.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
