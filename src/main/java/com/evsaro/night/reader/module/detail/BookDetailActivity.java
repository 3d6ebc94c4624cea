/*
 * Displays the detail page for one book, identified by the routed bookId, and lets the user play
 * it, subscribe, follow the author, vote, share and comment. initView builds the screen. A header
 * carrying the book info and a three-column recommendation grid is added on top of the hot-comment
 * list, so the whole page scrolls inside rvComment. LiveData observers from the view model update
 * the subscribe, follow, like and login-expiry state. initData then starts the detail, chapter,
 * hot-comment and recommendation loads behind a LoadSir loading layout. The play button reads the
 * shared AudioController, and EventBus events refresh the comments and the chapter to resume.
 */
package com.evsaro.night.reader.module.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import bus.EventBusHelper;
import loadcallback.LoadingCallback;
import app.detail.rx.BookDetailStatusOneConsumer;
import app.detail.rx.BookDetailStatusOneErrorConsumer;
import app.detail.rx.BookDetailStatusTwoConsumer;
import app.detail.rx.BookDetailStatusTwoErrorConsumer;
import app.detail.rx.DetailRecommendBookConsumer;
import app.detail.rx.DetailRecommendBookErrorConsumer;
import app.http.ServiceFactory;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.playdetail.BookDetailObserver;
import app.playdetail.VoteTicketListener;
import com.lxj.xpopup.core.PopupInfo;
import share.ShareCallback;
import share.ShareError;
import share.ShareHelper;
import share.ShareUtils;
import toast.ToastUtil;
import user.UserManager;
import app.util.AppPrefs;
import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import j.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.databinding.ActivityBookDetailBinding;
import com.evsaro.night.reader.databinding.LayoutBookDetailHeaderBinding;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.DetailRecommendBookEntity;
import com.evsaro.night.reader.entity.HotCommentListEntity;
import com.evsaro.night.reader.entity.LikeCommentEntity;
import com.evsaro.night.reader.event.AudioLoadEvent;
import com.evsaro.night.reader.event.CommentSuccessEvent;
import com.evsaro.night.reader.event.FavBookEvent;
import com.evsaro.night.reader.event.GoToMainEvent;
import com.evsaro.night.reader.module.detail.adapter.BookDetailHotCommentAdapter;
import com.evsaro.night.reader.module.detail.adapter.BookDetailRecommendBookAdapter;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.ShareDialogPopup;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;
import com.sousou.night.reader.R;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍详情
 */
@Route(path = "/book/detail")
public class BookDetailActivity extends BaseActivity<BookDetailViewModel, ActivityBookDetailBinding> implements View.OnClickListener, ShareCallback {

    /**
     * Routed in by ARouter and used as the key for the book requests in initData. It is compared
     * with AudioController's bookId in onResume and onClick without a null check, so it must be
     * present.
     */
    @Autowired
    public String bookId;

    /**
     * Click handlers that need the loaded book return early while this is null. The subscribe and
     * follow observers update its flags, so the next tap sends the opposite request.
     */
    public BookDetailEntity.BookDetail bookDetail;

    public static final int defaultPosition = 0;

    /**
     * Chapter handed to the player page when play is tapped. It starts from the route argument and
     * is replaced by onAudioLoadEvent whenever audio for this same book loads.
     */
    @Autowired
    public String lastChapterId;

    /**
     * Its views scroll with the comment list because its root becomes the comment adapter's
     * header.
     */
    public LayoutBookDetailHeaderBinding headerBinding;

    public BookDetailHotCommentAdapter hotCommentAdapter;
    public BookDetailRecommendBookAdapter recommendBookAdapter;

    /**
     * Backing list for hotCommentAdapter, which is constructed on this instance.
     */
    public List<HotCommentListEntity.HotCommentList> hotComments = new ArrayList<>();

    /**
     * Running sum of every vertical dy seen by the comment list's scroll listener, compared with
     * headerTop to switch the toolbar style.
     */
    public int scrollY;
    /**
     * Top of the header's info section, read lazily on a scroll because the view may not be laid
     * out when initView runs. A value of 0 is read again on the next scroll.
     */
    public int headerTop;
    public int page = 0;
    public int pageSize = 20;

    /**
     * Backing list for recommendBookAdapter, which is constructed on this instance.
     */
    public List<DetailRecommendBookEntity.DetailRecommendBook> recommendBooks = new ArrayList<>();

    /**
     * LoadSir wrapper around clRoot; its reload listener refers back to this field.
     */
    public LoadService loadService;

    @Override
    public int getContentLayout() {
        return R.layout.activity_book_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        enableEventBus(true);

        binding.setClickListener(this);

        // Sizes the top spacer to the status bar height so the toolbar sits below the status bar.
        // The spacer is only shown once the toolbar turns white.
        View topView = binding.topView;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        topView.setLayoutParams(layoutParams);


        // Inflated with no parent and without attaching, because addHeaderView below attaches its
        // root to the comment adapter.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_book_detail_header, null, false);
        headerBinding.setClickListener(this);



        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) headerBinding.headerLayout.getLayoutParams();
        layoutParams1.height = ScreenUtils.getStatusBarHeight(this);
        headerBinding.headerLayout.setLayoutParams(layoutParams1);

        // Recommendations are laid out three per row.
        headerBinding.recommendRv.setLayoutManager(new GridLayoutManager(this, 3));
        recommendBookAdapter = new BookDetailRecommendBookAdapter(recommendBooks);
        headerBinding.recommendRv.setAdapter(recommendBookAdapter);

        recommendBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                // Opens this same route for the tapped recommendation, stacking another detail
                // page on top of this one.
                ARouter.getInstance().build("/book/detail").withString("bookId", recommendBookAdapter.getData().get(position).getId()).navigation();
            }
        });


        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));

        hotCommentAdapter = new BookDetailHotCommentAdapter(hotComments);
        binding.rvComment.setAdapter(hotCommentAdapter);


        //recyclerview滚动监听事件
        binding.rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with headerTop 600, scrolls of 300 then 350 give scrollY 650, so the
                // second scroll switches to the white toolbar. Scrolling back up by 100 gives 550
                // and restores the transparent one.
                if (headerTop == 0) {
                    headerTop = headerBinding.infoSection.getTop();
                }
                //滚动距离+Y  activity->Y轴方向
                scrollY += dy;
                //根据滚动距离分段处理顶部栏状态
                if (scrollY >= headerTop) {
                    // At or past the info section the bar turns white with a dark back icon, and
                    // the title and spacer are shown.
                    binding.tvToolbarTitle.setVisibility(View.VISIBLE);
                    binding.ivToolbarLeftBtn.setImageResource(R.mipmap.ic_black_back);
                    binding.clToolbar.setBackgroundColor(ContextCompat.getColor(BookDetailActivity.this, R.color.white));
                    binding.topView.setVisibility(View.VISIBLE);
                } else {
                    // Above the section the bar is transparent with a white back icon. INVISIBLE
                    // keeps the spacer's height so the layout does not jump.
                    binding.tvToolbarTitle.setVisibility(View.GONE);
                    binding.ivToolbarLeftBtn.setImageResource(R.mipmap.ic_white_back);
                    binding.clToolbar.setBackgroundColor(Color.TRANSPARENT);
                    binding.topView.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Tapping a callback layout shows loading again and reruns initData, which issues all four
        // loads again.
        loadService = LoadSir.getDefault().register(binding.clRoot, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                initData();
            }
        });
        // The page starts in the loading state before any request is made.
        loadService.showCallback(LoadingCallback.class);

        hotCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the count view send a like request. The result arrives through
                // likeCommentResult below, which adjusts the count locally.
                if (view.getId() == R.id.tv_comment_count) {
                    viewModel.likeComment(hotCommentAdapter.getData().get(position).getId());
                }
            }
        });
        // Attaches the header to the comment adapter, so the book info and recommendations scroll
        // as the list's first item.
        hotCommentAdapter.addHeaderView(headerBinding.getRoot());



        // Any non-null value acts; the Boolean itself is not inspected. The book is marked
        // unsubscribed with flag 0, the button gets the subscribe label and icon, and FavBookEvent
        // is posted for subscribers elsewhere.
        viewModel.subscribedState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean aBoolean = (Boolean) o;
                if (aBoolean != null) {
                    ToastUtil.show("已取消订阅");
                    bookDetail.setIs_Collection(0);
                    binding.tvFirst.setText("加订阅");
                    // 通知订阅状态变化
                    EventBusHelper.getDefault().post(new FavBookEvent());

                    Drawable drawable = ContextCompat.getDrawable(BookDetailActivity.this, R.mipmap.ic_detail_subscribe);
                    binding.tvFirst.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }
        });

        // Any non-null value marks the book subscribed with flag 1 and swaps the button to the
        // cancel label and icon. The same FavBookEvent is posted.
        viewModel.collectState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean aBoolean = (Boolean) o;
                if (aBoolean != null) {
                    ToastUtil.show("订阅成功");
                    bookDetail.setIs_Collection(1);
                    binding.tvFirst.setText("取消订阅");
                    // 通知订阅状态变化
                    EventBusHelper.getDefault().post(new FavBookEvent());

                    Drawable drawable = ContextCompat.getDrawable(BookDetailActivity.this, R.mipmap.ic_detail_cancel_subscribe);
                    binding.tvFirst.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }
        });

        viewModel.likeCommentResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                LikeCommentEntity.LikeComment likeBook = (LikeCommentEntity.LikeComment) o;
                if (likeBook != null) {
                    // Scans the loaded comments for the one whose id matches the result. Type 1
                    // counts as a like (count +1, laud_type 1) and anything else as an unlike
                    // (count −1, laud_type 0). Example: laud 5 with type 1 gives 6; laud 5 with
                    // type 0 gives 4.
                    for (int i = 0; i < hotCommentAdapter.getData().size(); i++) {
                        if (likeBook.getId().equals(hotCommentAdapter.getData().get(i).getId())) {
                            int count = hotCommentAdapter.getData().get(i).getLaud();
                            if (likeBook.getType() == 1) {
                                count = count + 1;
                                hotCommentAdapter.getData().get(i).setLaud_type(1);
                            } else {
                                count = count - 1;
                                hotCommentAdapter.getData().get(i).setLaud_type(0);
                            }
                            hotCommentAdapter.getData().get(i).setLaud(count);

                            // Redraws the whole list, then returns, so only the first matching
                            // comment changes.
                            hotCommentAdapter.notifyDataSetChanged();
                            return;
                        }

                    }
                }
            }
        });

        viewModel.commentPage.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Code 1 means the author was followed and 2 means unfollowed; any other code
                // changes nothing. user_follow flips, so the next follow tap picks the opposite
                // request.
                Integer userMessageStatus = (Integer) o;
                if (userMessageStatus != null) {
                    if (userMessageStatus == 1) {
                        ToastUtil.show("关注成功");
                        bookDetail.setUser_follow(1);
                        headerBinding.followTv.setText("取消关注");
                    } else if (userMessageStatus == 2) {
                        ToastUtil.show("取关成功");
                        bookDetail.setUser_follow(0);
                        headerBinding.followTv.setText("+关注");
                    }
                }
            }
        });

        // Lists from the view model go through BookDetailObserver, with 0 for hot comments and 1
        // for recommendations. initData uses the same class with 2 for the detail and 3 for
        // chapters.
        viewModel.hotComments.observe(this, new BookDetailObserver(this, 0));
        viewModel.recommendBooks.observe(this, new BookDetailObserver(this, 1));

        // 监听登录失效事件
        viewModel.loginExpired.observe(this, o -> {
            // A null or false value leaves the page alone.
            Boolean loginExpired = (Boolean) o;
            if (loginExpired != null && loginExpired) {
                // 发布事件回到首页
                EventBusHelper.getDefault().post(new GoToMainEvent(1));

                // 清空最近收听信息
                AppPrefs.getInstance().put("last_listen_book_id", "");

                // 关闭当前页面
                finish();
            }
        });
    }


    @Override
    public void initData() {
        // Detail and chapters return their own LiveData, observed here. Hot comments report
        // through viewModel.hotComments, which initView already observes. The LoadSir reload calls
        // this method again.
        viewModel.loadBookDetail(bookId).observe(this, new BookDetailObserver(this, 2));
        viewModel.loadChapterList(bookId).observe(this, new BookDetailObserver(this, 3));
        viewModel.loadHotComments(bookId);
        // The recommendation request runs on the io scheduler and delivers on the main thread to a
        // consumer pair built around the view model. The subscription is handed to addDisposable.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getRecommendBooks(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailRecommendBookConsumer(viewModel), new DetailRecommendBookErrorConsumer(viewModel)));
    }

    /**
     * Warnings and errors from sharing are only logged.
     */
    @Override
    public void onWarning(int requestCode) {
        Log.d("BookDetailActivity", "share result : onWarning");
    }

    @Override
    public void onError(ShareError errorMsg) {
        Log.d("BookDetailActivity", "share result : onError");
    }

    @Override
    public void onCancel() {
        Log.d("BookDetailActivity", "share result : onCancel");
        viewModel.reportBook("4");
    }

    /**
     * A completed share reports the book to the view model with the same code used after a share
     * through ShareUtils in showSharePopup.
     */
    @Override
    public void onComplete(Object response) {
        Log.d("BookDetailActivity", "share result : onComplete");
        viewModel.reportBook("4");
    }

    /**
     * Refreshes the play label on every return to the page, since playback may have changed
     * elsewhere. An idle player or another book offers a fresh start. For this book, paused offers
     * resume and started offers pause. If it is this book but neither paused nor started, the
     * label is left as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
            binding.playTv.setText("开始收听");
            binding.playIv.setBackgroundResource(R.mipmap.ic_book_detail_play);
        } else {
            if (AudioController.SingletonHolder.instance.isPaused()) {
                binding.playTv.setText("继续收听");
                binding.playIv.setBackgroundResource(R.mipmap.ic_book_detail_play);
            } else if (AudioController.SingletonHolder.instance.isStarted()) {
                binding.playTv.setText("暂停播放");
                binding.playIv.setBackgroundResource(R.mipmap.ic_book_detail_pause);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // 播放按钮
        if (v.getId() == R.id.play_cl) {
            // Mirrors onResume. An idle player, another book, or a paused player for this book all
            // open the player with the remembered chapter. Only a started player for this book is
            // paused in place, and the label switches to resume without waiting for onResume.
            if (AudioController.SingletonHolder.instance.isIdle() || !bookId.equals(AudioController.SingletonHolder.instance.bookId)) {
                ARouter.getInstance().build("/play/detail").withString("bookId", bookId).withString("lastChapterId", lastChapterId).navigation();
            } else {
                if (AudioController.SingletonHolder.instance.isPaused()) {
                    ARouter.getInstance().build("/play/detail").withString("bookId", bookId).withString("lastChapterId", lastChapterId).navigation();
                } else if (AudioController.SingletonHolder.instance.isStarted()) {
                    // 暂停播放
                    AudioController.SingletonHolder.instance.playerController.pause();
                    binding.playTv.setText("继续收听");
                    binding.playIv.setBackgroundResource(R.mipmap.ic_book_detail_play);
                }
            }
        }
        // 订阅按钮
        else if (v.getId() == R.id.fav_tv) {
            // The subscribe, follow, vote, share, author and more-comment actions need the loaded
            // detail and do nothing until it exists.
            if (bookDetail == null) {
                return;
            }
            // Flag 0 calls fetchCollectState and flag 1 calls toggleSubscribe; any other value
            // does nothing. The observers in initView update the flag afterwards.
            if (bookDetail.getIs_Collection() == 0) {
                viewModel.fetchCollectState(bookId);
            } else if (bookDetail.getIs_Collection() == 1) {
                viewModel.toggleSubscribe(bookId);
            }
        }
        // 作者关注按钮
        else if (v.getId() == R.id.fav_status_author_tv) {
            if (bookDetail == null) {
                return;
            }
            // Follow and unfollow call the API directly with the author id, off the main thread,
            // each with its own consumer pair built around the view model. A user_follow other
            // than 0 or 1 sends nothing.
            if (bookDetail.getUser_follow() == 0) {
                viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                        .followAuthor(bookDetail.getAuthor_id())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BookDetailStatusOneConsumer(viewModel), new BookDetailStatusOneErrorConsumer(viewModel)));
            } else if (bookDetail.getUser_follow() == 1) {
                viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                        .unfollowAuthor(bookDetail.getAuthor_id())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BookDetailStatusTwoConsumer(viewModel), new BookDetailStatusTwoErrorConsumer(viewModel)));
            }
        }
        // 月票
        else if (v.getId() == R.id.vote_tv) {
            if (bookDetail == null) {
                return;
            }
            // Logged-in users get the vote sheet, which closes on back and is destroyed when
            // dismissed; everyone else is routed to login.
            if (UserManager.getInstance().isLoggedIn()) {
                // 创建PopupConfig...
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.dismissOnBackPressed = Boolean.TRUE;
                popupConfig.destroyOnDismiss = true;

                BasePopupView votePopup = new VoteMonthTicketBottomPopup(this, bookId, new VoteTicketListener(this, bookId));
                votePopup.popupInfo = popupConfig;
                votePopup.show();
            } else {
                app.router.RouteNavigator.navigate("/login/login");
            }
        }
        else if (v.getId() == R.id.ll_share) {
            if (bookDetail == null) {
                return;
            }
            // Sharing also requires a logged-in user.
            if (UserManager.getInstance().isLoggedIn()) {
                showSharePopup();
            } else {
                app.router.RouteNavigator.navigate("/login/login");
            }
        }
        // 作者主页
        else if (v.getId() == R.id.author_tv) {
            if (bookDetail == null) {
                return;
            }
            // Opens the author's page using the author id from the loaded detail.
            ARouter.getInstance().build("/trends/author").withString("authorId", bookDetail.getAuthor_id())
                    .navigation();
        }
        // 更多评论
        else if (v.getId() == R.id.tv_more_comment) {
            if (bookDetail == null) {
                return;
            }
            // Passes the name, author name and cover along with the id, so the comment list can
            // show them.
            ARouter.getInstance().build("/book/comment/list")
                    .withString("bookId", bookId)
                    .withString("bookName", bookDetail.getName())
                    .withString("authorName", bookDetail.getUser_name())
                    .withString("bookCover", bookDetail.getImage())
                    .navigation();
        }
        // 返回按钮
        else if (v.getId() == R.id.action_back) {
            finish();
        }
        else if (v.getId() == R.id.read_only_tv) {
            if (bookDetail == null) {
                return;
            }
            if (UserManager.getInstance().isLoggedIn()) {
                showSharePopup();
            } else {
                app.router.RouteNavigator.navigate("/login/login");
            }
        }
        // 去评论
        else if (v.getId() == R.id.tv_action) {
            ARouter.getInstance().build("/comment/book")
                    .withString("bookId", bookId)
                    .navigation(this, new AppPrefs(3));
        }
    }

    /**
     * Builds a bottom share sheet that slides in and out over 200 ms, and the chosen type decides
     * the path. The listener reads bookDetail, so it relies on both callers having checked that it
     * is non-null.
     */
    public final void showSharePopup() {
        ShareDialogPopup shareDialogPopup = new ShareDialogPopup(BookDetailActivity.this, new ShareDialogPopup.OnShareSelectListener() {
            @Override
            public void onShareSelected(int type) {
                String description = bookDetail.getShare_description();
                if (type == 3)  // QQ
                {
                    shareToQQ(
                            bookDetail.getShare_title(),
                            bookDetail.getShare_description(),
                            bookDetail.getShare_url(),
                            bookDetail.getShare_logo(),
                            getString(R.string.app_name)
                    );
                } else if (type == 4)  // 复制链接
                {
                    // Copies the description and the share URL separated by a newline. For
                    // example, description D and URL U give the text D, a line break, then U.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", description + "\n" + bookDetail.getShare_url());
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show("复制成功");
                } else {
                    // 其他平台使用ShareUtils
                    ShareUtils.share(bookDetail.getShare_url(), bookDetail.getShare_title(), description, type);
                    // This branch reports the book right away. The shareToQQ branch reports only
                    // later, through the share callbacks on this activity.
                    viewModel.reportBook("4");
                }
            }
        });
        shareDialogPopup.setPopupGravity(Gravity.BOTTOM);
        shareDialogPopup.setShowAnimation(AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow());
        shareDialogPopup.setDismissAnimation(AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss());
        shareDialogPopup.showPopupWindow();

    }

    /**
     * Every result is passed to ShareHelper with this activity as the callback. The listed request
     * and result code pairs are also passed to handleResultData, so both calls run for them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调处理QQ分享结果
        ShareHelper.onActivityResultData(requestCode, resultCode, data, this);
        if (requestCode == 10100 &&
                (resultCode == 10103 ||
                resultCode == 10104 ||
                resultCode == 11103)) {
            ShareHelper.handleResultData(data, this);
        }
    }

    // QQ 分享
    private void shareToQQ(String title, String description, String url, String imageUrl, String appName) {
        // Returns silently, with no toast, when the application holds no tencent client.
        if (BaseApplication.instance2.tencent == null) return;

        Bundle params = new Bundle();
        // The bundle carries the request type plus title, summary, target URL, image URL and app
        // name. This activity is passed as the listener, so the share callbacks above receive the
        // outcome.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", appName);

        BaseApplication.instance2.tencent.shareToQQ(BookDetailActivity.this, params, this);
    }

    /**
     * Reloads hot comments after a comment is posted elsewhere, and the list refresh arrives
     * through viewModel.hotComments. This works because initView enabled the event bus, and
     * delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccessEvent(CommentSuccessEvent event) {
        // 评论成功
        viewModel.loadHotComments(bookId);
    }

    /**
     * Keeps lastChapterId in step with the player. Only audio loading for this same book updates
     * it, so the next play tap opens that chapter. Any exception while reading the event is
     * printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {
        try {
            if (event.playingBookId != null && !TextUtils.isEmpty(bookId) && bookId.equals(event.playingBookId)) {
                this.lastChapterId = event.mAudioBean.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
