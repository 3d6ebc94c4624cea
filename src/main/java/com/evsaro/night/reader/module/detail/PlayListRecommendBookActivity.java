/*
 * Shows a horizontal list of recommended books and keeps the highlighted playing item in step with
 * audio events from the event bus. initData sends the recommendation request on an IO thread and
 * hands the result or error to the view model on the main thread. initView wires the click
 * listener, layout manager and an observer on the view model's book list. Each event handler scans
 * bookPlayAdapter's data, sets its playingPosition and redraws, doing nothing while
 * bookPlayAdapter is null; bus registration in initView is undone in onDestroy.
 */
package com.evsaro.night.reader.module.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.detail.rx.PlaylistRecommendBookConsumer;
import app.detail.rx.PlaylistRecommendBookErrorConsumer;
import app.http.ServiceFactory;
import app.observer.DataObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityPlaylistRecommendBookBinding;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.event.AudioLoadEvent;
import com.evsaro.night.reader.event.AudioPauseEvent;
import com.evsaro.night.reader.event.AudioStartEvent;
import com.evsaro.night.reader.module.detail.adapter.BookPlayAdapter;
import com.evsaro.night.reader.module.detail.vm.PlaylistRecommendBookViewModel;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/playlist/recommend/book")
public class PlayListRecommendBookActivity extends BaseActivity<PlaylistRecommendBookViewModel, ActivityPlaylistRecommendBookBinding>
        implements View.OnClickListener {
    /**
     * The target of all three audio handlers; while it is null they return early, so no item is
     * highlighted.
     */
    public BookPlayAdapter bookPlayAdapter;

    @Override
    public void initData() {
        // Requests the recommended books; the consumers pass the result or error to the view model
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getPlayListRecommendBooks(10, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaylistRecommendBookConsumer(viewModel), new PlaylistRecommendBookErrorConsumer(viewModel)));
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        // This registration is paired with the unregister in onDestroy; without it the @Subscribe
        // handlers below are never called.
        EventBusHelper.getInstance().register(this);
        binding.setClickListener(this);
        // Horizontal and not reversed, so books scroll side by side from the start.
        binding.bookListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        viewModel.playlistBooks.observe(this, new DataObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from holding this activity and
        // calling its handlers after destruction.
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_playlist_recommend_book;
    }

    public static final int DEFAULT_FLAG = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent startEvent) {
        // An empty or null id has nothing to match, so the current highlight is left as it is.
        if (TextUtils.isEmpty(startEvent.mPlayingBookId))
            return;
        if (bookPlayAdapter == null)
            return;

        // A linear scan takes the first book whose id equals the playing id; if none matches,
        // playingPosition keeps its old value but the list is still redrawn.
        for (int i = 0; i < bookPlayAdapter.getData().size(); i++) {
            if (bookPlayAdapter.getData().get(i).getId().equals(startEvent.mPlayingBookId)) {
                bookPlayAdapter.playingPosition = i;
                break;
            }
        }
        bookPlayAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent loadEvent) {

        ChapterListEntity.Chapter mAudioBean = loadEvent.mAudioBean;
        // The chapter must be present with an id, while the scan below matches books against the
        // event's playingBookId rather than the chapter id.
        if (mAudioBean == null || TextUtils.isEmpty(mAudioBean.getId()))
            return;
        if (bookPlayAdapter == null)
            return;
        for (int i = 0; i < bookPlayAdapter.getData().size(); i++) {
            if (bookPlayAdapter.getData().get(i).getId().equals(loadEvent.playingBookId)) {
                bookPlayAdapter.playingPosition = i;
                break;
            }
        }
        bookPlayAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        if (bookPlayAdapter == null)
            return;
        // Each pass sets -1, so with one or more books playingPosition ends at -1; with no books
        // it is left unchanged before the redraw.
        for (int i = 0; i < bookPlayAdapter.getData().size(); i++) {
            bookPlayAdapter.playingPosition = -1;
        }
        bookPlayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; clicks on any other view are ignored.
        if (v.getId() == R.id.iv_close)
            finish();
    }
}
