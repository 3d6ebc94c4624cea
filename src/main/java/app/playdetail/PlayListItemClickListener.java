/*
 * Handles child clicks in the recommend-book list of PlayListRecommendBookActivity. The play
 * button toggles the shared AudioController for that row's book, and the cover opens the book
 * detail route. The adapter's playingPosition records which row shows as playing, with -1 meaning
 * none, and each change is followed by a full notifyDataSetChanged.
 */
package app.playdetail;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.module.detail.PlayListRecommendBookActivity;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import java.util.ArrayList;

public class PlayListItemClickListener implements OnItemChildClickListener {
    public final PlayListRecommendBookActivity activity;

    public PlayListItemClickListener(PlayListRecommendBookActivity playListRecommendBookActivity) {
        this.activity = playListRecommendBookActivity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int n) {
        if (view.getId() == R.id.iv_play) {
            // Builds a one-chapter playlist from the tapped row's audio fields; it is only used
            // when a new book starts.
            ChapterListEntity.Chapter chapter;
            ArrayList<ChapterListEntity.Chapter> arrayList = new ArrayList<ChapterListEntity.Chapter>();
            chapter = new ChapterListEntity.Chapter();
            chapter.setAudio_url(this.activity.bookPlayAdapter.getData().get(n).getAudio_url());
            chapter.setId(this.activity.bookPlayAdapter.getData().get(n).getAudio_id());
            chapter.setName(this.activity.bookPlayAdapter.getData().get(n).getAudio_name());
            chapter.setAudio_url(this.activity.bookPlayAdapter.getData().get(n).getAudio_url());
            arrayList.add(chapter);
            String id = this.activity.bookPlayAdapter.getData().get(n).getId();
            // The same book counts as active only when the controller is not idle and its bookId
            // equals the row's id; otherwise the row starts fresh playback.
            if (!AudioController.SingletonHolder.instance.isIdle() && id.equals(AudioController.SingletonHolder.instance.bookId)) {
                if (AudioController.SingletonHolder.instance.isPaused()) {
                    AudioController.SingletonHolder.instance.resumePlayback();
                    this.activity.bookPlayAdapter.playingPosition = n;
                    this.activity.bookPlayAdapter.notifyDataSetChanged();
                } else {
                    // While the same book is playing, a tap pauses it and clears the highlight.
                    this.activity.bookPlayAdapter.playingPosition = -1;
                    AudioController.SingletonHolder.instance.playerController.pause();
                    this.activity.bookPlayAdapter.notifyDataSetChanged();
                }
            } else {
                // The playlist is set with the row's book id before playCurrent, so a later tap on
                // this row matches the controller's bookId and toggles pause and resume.
                AudioController.SingletonHolder.instance.setPlaylist(arrayList, id);
                AudioController.SingletonHolder.instance.playCurrent();
                this.activity.bookPlayAdapter.playingPosition = n;
                this.activity.bookPlayAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.iv_book_cover) {
            // The cover opens the "/book/detail" route with the row's book id as "bookId".
            ARouter.getInstance().build("/book/detail").withString("bookId", this.activity.bookPlayAdapter.getData().get(n).getId()).navigation();
        }
    }
}
