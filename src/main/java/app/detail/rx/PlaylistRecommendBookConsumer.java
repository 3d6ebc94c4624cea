/*
 * Handles the books-of-a-playlist response, but for PlaylistRecommendBookViewModel rather than the
 * book detail view model. Code 1 publishes the data into playlistBooks. Any other code writes null
 * there and toasts the response message.
 */
package app.detail.rx;

import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.module.detail.vm.PlaylistRecommendBookViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class PlaylistRecommendBookConsumer implements Consumer<PlayListRecommendBookEntity> {
    public final PlaylistRecommendBookViewModel viewModel;
    public PlaylistRecommendBookConsumer(PlaylistRecommendBookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(PlayListRecommendBookEntity playListRecommendBookEntity) throws Exception {
        if (playListRecommendBookEntity.getCode() == 1){
            viewModel.playlistBooks.setValue(playListRecommendBookEntity.getData());
        }else {
            viewModel.playlistBooks.setValue(null);
            ToastUtil.show(playListRecommendBookEntity.getMsg());
        }
    }
}
