package consumer;

import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the recommended authors (getRecommendAuthors) to the trends page: its data on
 * code 1, else null and the server message.
 */
public class RecommendLoadSuccess implements Consumer<TrendsAuthorListEntity> {
    public final TrendsViewModel viewModel;

    public RecommendLoadSuccess(TrendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TrendsAuthorListEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.recommendAuthorsLiveData.setValue(entity.getData());
        } else {
            viewModel.recommendAuthorsLiveData.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
