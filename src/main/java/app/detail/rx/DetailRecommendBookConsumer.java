/*
 * Handles the recommended-books response for the book detail view model. Code 1 publishes the
 * response data into recommendBooks. Any other code sets recommendBooks to null and toasts the
 * server message so the user sees why nothing loaded.
 */
package app.detail.rx;

import com.evsaro.night.reader.entity.DetailRecommendBookEntity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class DetailRecommendBookConsumer implements Consumer<DetailRecommendBookEntity> {
    public final BookDetailViewModel viewModel;
    public DetailRecommendBookConsumer(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(DetailRecommendBookEntity detailRecommendBookEntity) throws Exception {
        if (detailRecommendBookEntity.getCode() == 1){
            viewModel.recommendBooks.setValue(detailRecommendBookEntity.getData());
        }else {
            viewModel.recommendBooks.setValue(null);
            ToastUtil.show(detailRecommendBookEntity.getMsg());
        }
    }
}
