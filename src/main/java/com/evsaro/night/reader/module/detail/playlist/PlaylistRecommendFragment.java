/*
 * Lists books recommended alongside the current one and starts playback of a tapped book. bookId
 * comes from the arguments in initView; the first time the fragment becomes visible, one page of
 * pageSize recommendations for that book is requested from ApiService, and the result and any
 * error go to two consumers that are given the view model. The fragment observes the view model's
 * playlistRecommends. A tap posts NotifyPlayEvent naming only the book, unless that book is
 * already the player's book.
 */
package com.evsaro.night.reader.module.detail.playlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentPlaylistDetailRecommendListBinding;
import com.evsaro.night.reader.entity.PlaylistRecommendEntity;
import com.evsaro.night.reader.event.NotifyPlayEvent;
import com.evsaro.night.reader.module.detail.adapter.PlaylistRecommendBookAdapter;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.observer.DataObserver;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.detail.rx.BookDetailPlaylistConsumer;
import app.detail.rx.BookDetailPlaylistErrorConsumer;
import app.http.ServiceFactory;
import app.api.ApiService;

public class PlaylistRecommendFragment extends BaseFragment<BookDetailViewModel, FragmentPlaylistDetailRecommendListBinding> {
    /**
     * 推荐书籍内容列表
     */
    public List<PlaylistRecommendEntity.PlaylistRecommend> recommends = new ArrayList<>();
    public PlaylistRecommendBookAdapter adapter;
    /**
     * 书籍id
     */
    public String bookId;
    /**
     * 分页大小
     */
    public int pageSize = 8;
    /**
     * 是否加载完成
     */
    public boolean loaded;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_playlist_detail_recommend_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // The arguments must be present; bookId is the key sent with the recommendation request.
        bookId = getArguments().getString("bookId");

        binding.recommendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlaylistRecommendBookAdapter(recommends);
        binding.recommendList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // This local bookId shadows the field: it is the tapped book's id, not the book
                // whose recommendations are shown.
                final String bookId = adapter.getData().get(position).getId();
                //播放中跳过
                if (bookId.equals(AudioController.SingletonHolder.instance.bookId))
                    return;
                // Chapter id and chapter list are both null here, so the event names only the
                // book.
                EventBusHelper.getDefault().post(new NotifyPlayEvent(bookId, null, null));
            }
        });

        viewModel.playlistRecommends.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /*用户可见的时候加载数据*/
        if (isVisibleToUser && !loaded) {
            // The request is subscribed on the io scheduler and its result delivered on the main
            // thread, always as page 0 with pageSize 8; the subscription is added to the view
            // model's disposables.
            BookDetailViewModel model = viewModel;
            model.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                    .getPlaylistRecommend(bookId, 0, pageSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookDetailPlaylistConsumer(model), new BookDetailPlaylistErrorConsumer(model)));
            // Set right after subscribing, so later visibility changes never start a second
            // request, even if this one fails.
            loaded = true;
        }
    }
}
