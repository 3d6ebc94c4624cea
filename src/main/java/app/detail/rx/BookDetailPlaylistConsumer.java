/*
 * Handles a playlist-recommendation response for the book detail view model. When the code is 1,
 * it publishes the response data to playlistRecommends. For any other code, it publishes null and
 * shows the response message as a toast.
 */
package app.detail.rx;

import com.evsaro.night.reader.entity.PlaylistRecommendEntity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

public class BookDetailPlaylistConsumer implements Consumer<PlaylistRecommendEntity> {
    public final BookDetailViewModel viewModel;
    public BookDetailPlaylistConsumer(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(PlaylistRecommendEntity playlistRecommendEntity) throws Exception {
        if (playlistRecommendEntity.getCode() == 1){
            viewModel.playlistRecommends.setValue(playlistRecommendEntity.getData());
        }else {
            // Null is written rather than leaving the previous list in place, so the old
            // recommendations are not left showing after a failed response.
            viewModel.playlistRecommends.setValue(null);
            ToastUtil.show(playlistRecommendEntity.getMsg());
        }
    }
}
