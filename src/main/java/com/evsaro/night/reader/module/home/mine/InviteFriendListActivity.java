/*
 * Shows invite details in two lists: a horizontal row of books that invited friends are listening
 * to, and a vertical, paged list of invite records. initData fetches the books through
 * ApiService.getFriendListening on an IO thread, with FriendListeningConsumer and
 * FriendListeningErrorConsumer handling the result. It also asks the view model for the records at
 * the current page. InviteFriendListObserver instances with indexes 0 and 1 observe the view
 * model's friendListenings and inviteRecord values. Tapping a book opens its detail route, and
 * reaching the end of the records loads the next page.
 */
package com.evsaro.night.reader.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.mine.listener.InviteFriendListObserver;
import app.mine.rx.FriendListeningConsumer;
import app.mine.rx.FriendListeningErrorConsumer;
import j.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityInviteFriendListBinding;
import com.evsaro.night.reader.entity.FriendListeningEntity;
import com.evsaro.night.reader.entity.InviteFriendRecordEntity;
import com.evsaro.night.reader.module.home.mine.adapter.FriendListeningBookAdapter;
import com.evsaro.night.reader.module.home.mine.adapter.InviteFriendRecordAdapter;
import com.evsaro.night.reader.module.home.mine.vm.FriendListeningModel;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import loadcallback.LoadingCallback;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

@Route(path = "/mine/invite/list")
public class InviteFriendListActivity extends BaseActivity<FriendListeningModel, ActivityInviteFriendListBinding>
        implements View.OnClickListener {

    public List<FriendListeningEntity.FriendListening> books = new ArrayList<>();
    public List<InviteFriendRecordEntity.InviteFriendRecordList> records = new ArrayList<>();
    public FriendListeningBookAdapter bookAdapter;
    public InviteFriendRecordAdapter recordAdapter;
    /**
     * page is the index of the last record page requested and starts at 0, the default for an int.
     * pageSize 20 is sent with every record request.
     */
    public int pageSize = 20, page;
    public LoadService loadService;

    @Override
    public void initData() {
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getFriendListening().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendListeningConsumer(viewModel), new FriendListeningErrorConsumer(viewModel)));
        viewModel.loadInviteRecords(page, pageSize);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle("邀请好友明细");

        // The book row scrolls horizontally and is not reversed.
        binding.friendListeningList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bookAdapter = new FriendListeningBookAdapter(books);
        binding.friendListeningList.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The book id is read from the adapter's data at the tapped position and passed as
                // bookId to /book/detail.
                ARouter.getInstance().build("/book/detail")
                        .withString("bookId", bookAdapter.getData().get(position).getId())
                        .navigation();
            }
        });

        binding.inviteList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new InviteFriendRecordAdapter(records);
        binding.inviteList.setAdapter(recordAdapter);
        // Load-more is attached to the record adapter only, so the book row is never paged.
        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request is made. After the initial page 0, successive
                // load-more calls ask for pages 1, 2 and so on, each with pageSize 20.
                page++;
                viewModel.loadInviteRecords(page, pageSize);
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        loadService = LoadSir.getDefault().register(binding.rootLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Reload shows the loading page and repeats initData, which fetches the books
                // again along with the records for the page last reached, because page is not
                // reset here.
                loadService.showCallback(LoadingCallback.class);
                initData();
            }
        });

        viewModel.friendListenings.observe(this, new InviteFriendListObserver(this, 0));
        viewModel.inviteRecord.observe(this, new InviteFriendListObserver(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_invite_friend_list;
    }

    @Override
    public void onClick(View view) {

    }

}
