/*
 * Handles the response to a comment like. Code 1 publishes the returned data into
 * likeCommentDetail. Any other code sets likeCommentDetail to null and shows the response message
 * as a toast.
 */
package app.detail.rx;

import com.evsaro.night.reader.entity.LikeCommentEntity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class LikeCommentConsumer implements Consumer<LikeCommentEntity> {
    public final BookDetailViewModel viewModel;
    public LikeCommentConsumer(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(LikeCommentEntity likeCommentEntity) throws Exception {
        if (likeCommentEntity.getCode() == 1){
            viewModel.likeCommentDetail.setValue(likeCommentEntity.getData());
        }else {
            viewModel.likeCommentDetail.setValue(null);
            ToastUtil.show(likeCommentEntity.getMsg());
        }
    }
}
