/*
 * Shows a paged list of one book's comments, sorted by newest or by most liked. It lets the user
 * like a comment, open a comment's detail page, or go to the page for posting a comment. initView
 * wires the list, the adapter listeners and the observers of the view model's bookComments and
 * likeCommentResult; initData then requests the current page. Every request goes through
 * viewModel.loadComments with bookId, pageIndex, a page size of 20 and sortOrder, so pageIndex and
 * sortOrder are the shared paging state. Changing the sort or receiving a CommentSuccessEvent
 * resets pageIndex to firstPage and reloads; scrolling to the end advances it by one.
 */
package com.evsaro.night.reader.module.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import loadcallback.LoadingCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import j.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityBookCommentListBinding;
import com.evsaro.night.reader.entity.BookCommentEntity;
import com.evsaro.night.reader.entity.LikeCommentEntity;
import com.evsaro.night.reader.event.CommentSuccessEvent;
import com.evsaro.night.reader.module.detail.adapter.BookDetailCommentAdapter;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import app.observer.DataObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppPrefs;

/**
 * 书籍评论列表页面
 */
@Route(path = "/book/comment/list")
public class BookCommentListActivity extends BaseActivity<BookDetailViewModel, ActivityBookCommentListBinding>
        implements View.OnClickListener {

    @Autowired
    public String bookId;
    @Autowired
    public String bookName;
    @Autowired
    public String authorName;
    @Autowired
    public String bookCover;
    /**
     * Page that every reset returns to; it is 0, which is also pageIndex's default value on a new
     * instance.
     */
    public static final int firstPage = 0;
    /**
     * The only paging cursor; it is incremented before each load-more request, so the first scroll
     * to the end goes from page 0 to page 1.
     */
    public int pageIndex;
    /**
     * Backing list handed to the adapter at construction; later reads go through
     * adapter.getData().
     */
    public List<BookCommentEntity.BookComment> comments = new ArrayList<>();
    public BookDetailCommentAdapter adapter;
    public LoadService loadService;
    /**
     * Sort key sent with each request: "time" for newest, the default, and "laud" for most liked,
     * switched by onClick.
     */
    public String sortOrder = "time";

    @Override
    public int getContentLayout() {
        return R.layout.activity_book_comment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        enableEventBus(true);
        binding.setOnClickListener(this);
        // 发表评论按钮
        setActionBarButton(true, getString(R.string.text_book_detail_post_comment), v -> ARouter.getInstance()
                .build("/comment/book")
                .withString("bookId", bookId)
                .navigation(this, new AppPrefs(3)));
        // The reload listener reads loadService only when a reload fires, after this assignment
        // has finished. It retries with the unchanged pageIndex and sortOrder.
        loadService = LoadSir.getDefault()
                .register(binding.rvComment, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        loadComments();
                    }
                });
        adapter = new BookDetailCommentAdapter(comments);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setAdapter(adapter);
        // 处理分页上拉加载
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Because pageIndex is pre-incremented, the second batch of 20 is page 1, the third is
        // page 2, and so on.
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadComments(bookId, ++pageIndex, 20, sortOrder);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        // 处理按钮点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The parameter named adapter shadows the field, so the field is reached through
                // BookCommentListActivity.this. A click on the count view sends a like request for
                // that row's comment id.
                if (view.getId() == R.id.tv_comment_count) {//点赞，点踩
                    viewModel.likeComment(BookCommentListActivity.this.adapter.getData().get(position).getId());
                }
            }
        });
        // 处理item点击，书评详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/comment/book/detail")
                        .withSerializable("comment", BookCommentListActivity.this.adapter.getData().get(position))
                        .withString("bookName", bookName)
                        .withString("authorName", authorName)
                        .withString("bookCover", bookCover)
                        .navigation();
            }
        });
        // 评论列表
        viewModel.bookComments.observe(this, new DataObserver(this));
        // Applies a like result locally instead of reloading. The first comment with a matching id
        // gets laud plus one and laud_type 1 when the result type is 1; otherwise it gets laud
        // minus one and laud_type 0. For example, laud 5 becomes 6 or 4.
        viewModel.likeCommentResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A null result is ignored; any emitted value that is not a LikeComment would
                // throw ClassCastException here.
                LikeCommentEntity.LikeComment result = (LikeCommentEntity.LikeComment) o;
                if (result != null) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (result.getId().equals(adapter.getData().get(i).getId())) {
                            int nowLike = adapter.getData().get(i).getLaud();
                            if (result.getType() == 1) {//点赞成功
                                nowLike++;
                                adapter.getData().get(i).setLaud_type(1);
                            } else {//点踩成功
                                nowLike--;
                                adapter.getData().get(i).setLaud_type(0);
                            }
                            adapter.getData().get(i).setLaud(nowLike);
                            adapter.notifyDataSetChanged();
                            // Returning after the first match stops the scan after a single
                            // redraw; an id not in the list changes nothing.
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests whatever page pageIndex holds, which is firstPage on a new instance.
     */
    @Override
    public void initData() {
        loadComments();
    }

    /**
     * Requests the current pageIndex, not the first page, so callers wanting a fresh list must
     * reset pageIndex first, as onClick and onCommentSuccessEvent do.
     */
    public final void loadComments() {
        viewModel.loadComments(bookId, pageIndex, 20, sortOrder);
    }

    @Override
    public void onClick(View v) {
        // Each tab resets paging to firstPage, shows the chosen label bold in c_333333 and the
        // other in normal weight in c_999999, then reloads. Any other view id does nothing.
        switch (v.getId()) {
            case R.id.tv_hot_comment: //最热
                sortOrder = "laud";
                pageIndex = firstPage;
                binding.textOne.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                binding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.textTwo.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
                binding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                loadComments();
                break;
            case R.id.tv_latest_comment://最新
                sortOrder = "time";
                pageIndex = firstPage;
                binding.textTwo.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                binding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.textOne.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
                binding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                loadComments();
                break;
        }
    }

    /**
     * Runs on the main thread and restarts from firstPage while keeping the current sortOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccessEvent(CommentSuccessEvent event) {
        pageIndex = BookCommentListActivity.firstPage;
        loadComments();
    }
}
