/*
 * Error path for the playlist-books request. Any Throwable sets playlistBooks on
 * PlaylistRecommendBookViewModel to null and shows no toast.
 */
package app.detail.rx;

import com.evsaro.night.reader.module.detail.vm.PlaylistRecommendBookViewModel;

import io.reactivex.functions.Consumer;

public class PlaylistRecommendBookErrorConsumer implements Consumer<Throwable> {
    public final PlaylistRecommendBookViewModel viewModel;
    public PlaylistRecommendBookErrorConsumer(PlaylistRecommendBookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.playlistBooks.setValue(null);
    }
}
