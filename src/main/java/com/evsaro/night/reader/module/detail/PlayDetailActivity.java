/*
 * Shows the audio play screen for one book, reached by the "/play/detail" route, with a listen tab
 * and a transcript tab held in a ViewPager2 and labelled by a MagicIndicator navigator. initData
 * asks BookDetailViewModel for the book detail and chapter list, and the LiveData results come
 * back through PlayDetailObserver instances. Playback runs in the shared AudioController, and its
 * EventBus events keep both pages' play buttons, time labels and the rotating cover in step.
 * bookId and lastChapterId are shared state: new intents, notify events and load events replace
 * them, and every playback start or detail reload reads them.
 */
package com.evsaro.night.reader.module.detail;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.router.RouteNavigator;
import app.util.AppPrefs;
import app.util.ChapterCache;
import app.util.ScreenUtils;
import app.util.TimeUtils;

import app.ads.InsertAdControl;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import app.api.ApiService;
import bus.EventBusHelper;
import com.lxj.xpopup.core.PopupInfo;
import app.detail.rx.LikeCommentConsumer;
import app.detail.rx.LikeCommentErrorConsumer;
import app.http.ServiceFactory;
import indicator.ViewPager2Helper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.playdetail.PlayDetailObserver;
import app.playdetail.PlayDetailPageChangeCallback;
import app.playdetail.PlayDetailTitleAdapter;
import app.playdetail.PlayShareListener;
import app.playdetail.VoteTicketListener2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import toast.ToastUtil;
import user.UserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.ActivityPlayDetailBinding;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.event.AudioCompleteEvent;
import com.evsaro.night.reader.event.AudioLoadEvent;
import com.evsaro.night.reader.event.AudioPauseEvent;
import com.evsaro.night.reader.event.AudioProgressEvent;
import com.evsaro.night.reader.event.AudioStartEvent;
import com.evsaro.night.reader.event.ChangePlayModeEvent;
import com.evsaro.night.reader.event.GoToMainEvent;
import com.evsaro.night.reader.event.NotifyPlayEvent;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.evsaro.night.reader.module.detail.playlist.PlaylistChapterFragment;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.PlayDetailBottomPopup;
import com.evsaro.night.reader.popup.ShareDialogPopup;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import share.ShareCallback;
import share.ShareHelper;
import share.ShareError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/play/detail")
public class PlayDetailActivity extends BaseActivity<BookDetailViewModel, ActivityPlayDetailBinding> implements View.OnClickListener, ShareCallback {

    /**
     * Log tag for the chapter lookup warnings in playChapterList and for the share callbacks.
     */
    private static final String TAG = "BookDetailActivity";

    /**
     * Playlist position that playChapterList starts when the remembered chapter id matches no
     * chapter in the list.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled in initView in the same order as fragments, so position 0 is the listen tab and
     * position 1 the transcript tab.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Pages for the ViewPager2, handed to BasePagerAdapter: index 0 is the detail page and index 1
     * is the document page.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public CommonNavigator navigator;

    /**
     * Both pages are kept as fields so that the EventBus handlers and playChapterList can write
     * straight to their play buttons, labels and stored progress values.
     */
    public BookDetailFragment bookDetailFragment;
    public BookDocFragment bookDocFragment;

    /**
     * Holds the most recent popup built by showPlaylistPopup. reloadPlaylistChapters and
     * updatePlaylistBookName touch it only while it is attached to a window.
     */
    public PlayDetailBottomPopup playDetailPopup;

    /**
     * Injected from the route extras. onNewIntent and NotifyPlayEvent replace it later, and
     * initData, playChapterList and the click handlers read it.
     */
    @Autowired
    public String bookId;
    @Autowired
    public boolean onlyRead;
    /**
     * Chapter to resume. It may be null; in that case playChapterList tries to recover it from
     * ChapterCache.
     */
    @Autowired
    public String lastChapterId;

    /**
     * Null until the book detail is available. The praise and comment clicks check it before use,
     * while updatePraiseIcon and showPlaylistPopup read it without a check.
     */
    public BookDetailEntity.BookDetail bookDetail;
    /**
     * Created lazily by setCoverRotating and then paused or resumed rather than rebuilt, so the
     * cover keeps its angle between plays. onDestroy cancels it.
     */
    public ObjectAnimator rotationAnimator;


    @Override
    public int getContentLayout() {
        return R.layout.activity_play_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void initData() {
        // Both requests use bookId as it stands now, which is why onNewIntent and
        // onNotifyPlayEvent assign bookId before calling this.
        viewModel.loadBookDetail(bookId);
        viewModel.loadChapterList(bookId);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        enableEventBus(true);
        binding.setClickListener(this);

        // The divider's height is set to ScreenUtils.getStatusBarHeight at runtime instead of a fixed
        // layout value.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.divider.setLayoutParams(layoutParams);

        // The two titles are listen and transcript, added in the same order as the two fragments
        // below.
        tabTitles.add("收听");
        tabTitles.add("文稿");

        navigator = new CommonNavigator(this);
        // With adjust mode off, the navigator lets tabs keep their own width instead of sharing
        // the bar width equally.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new PlayDetailTitleAdapter(this));

        binding.magicIndicator.setNavigator(navigator);

        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager);

        // Each page receives bookId in its arguments as it is at this moment. Later bookId changes
        // reach the pages through onNewIntent's playlist reloads, not through these arguments.
        bookDetailFragment = new BookDetailFragment();
        Bundle detailArgs = new Bundle();
        detailArgs.putString("bookId", bookId);
        bookDetailFragment.setArguments(detailArgs);
        fragments.add(bookDetailFragment);
        bookDocFragment = new BookDocFragment();
        Bundle docArgs = new Bundle();
        docArgs.putString("bookId", bookId);
        bookDocFragment.setArguments(docArgs);
        fragments.add(bookDocFragment);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The pager neither saves nor restores its own state, so a recreated activity shows the
        // fresh fragments built here.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 1 with two pages keeps the hidden page alive, so the event handlers can
        // update both pages' views while only one is visible.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new PlayDetailPageChangeCallback(this));

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Passing false keeps light status-bar text over this screen.
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();


        // The four LiveData sources each get their own PlayDetailObserver, which differ only in
        // the index 0 to 3 passed with this activity.
        viewModel.chapterDetail.observe(this, new PlayDetailObserver(this, 0));
        viewModel.likeCommentDetail.observe(this, new PlayDetailObserver(this, 1));
        viewModel.bookDetail.observe(this, new PlayDetailObserver(this, 2));
        viewModel.chapterList.observe(this, new PlayDetailObserver(this, 3));
        // A null or false value is ignored. On true, the screen posts GoToMainEvent(1), clears the
        // remembered last listened book id and closes.
        viewModel.loginExpired.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loggedOut) {
                if (loggedOut != null && loggedOut) {
                    EventBusHelper.getDefault().post(new GoToMainEvent(1));
                    AppPrefs.getInstance().put("last_listen_book_id", "");
                    finish();
                }
            }
        });


        // One InsertAdControl is kept in a static field, created on first use and reused
        // afterwards.
        if (InsertAdControl.instance == null) {
            InsertAdControl.instance = new InsertAdControl();
        }
        InsertAdControl.instance.loadInsertAd(this, 0);

    }

    /**
     * Points the open playlist popup's chapter page at bookId and reloads its chapters. Nothing
     * happens if no popup was built, if it is not attached, or if its chapter fragment does not
     * exist yet.
     */
    public void reloadPlaylistChapters(String bookId) {
        // only while the popup is shown
        if (playDetailPopup != null && playDetailPopup.isAttachedToWindow()) {
            PlaylistChapterFragment f = playDetailPopup.chapterFragment;
            if (f != null) {
                f.bookId = bookId;
                f.viewModel.loadChapterList(bookId);
            }
        }
    }

    /**
     * Updates both the stored book name and the visible name label of the open popup's chapter
     * page, under the same attached-popup check as reloadPlaylistChapters.
     */
    public void updatePlaylistBookName(String bookName) {
        // only while the popup is shown
        if (playDetailPopup != null && playDetailPopup.isAttachedToWindow()) {
            PlaylistChapterFragment f = playDetailPopup.chapterFragment;
            if (f != null) {
                f.bookName = bookName;
                f.binding.bookNameText.setText(bookName);
            }
        }
    }

    /**
     * Picks the selected praise icon only when is_laud is exactly 1; any other value gets the
     * plain icon. The icon is drawn above the description text.
     */
    public final void updatePraiseIcon() {
        Drawable praiseImg = null;
        if (bookDetail.getIs_laud() == 1) {
            praiseImg = ContextCompat.getDrawable(this, R.mipmap.ic_play_detail_praise_select);
        } else {
            praiseImg = ContextCompat.getDrawable(this, R.mipmap.ic_play_detail_praise);
        }
        binding.descriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, praiseImg, null, null);
    }

    /**
     * Builds a new popup on every call and stores it for the playlist update methods. It can be
     * dragged, is dismissed by back and is destroyed on dismiss. The book name comes from
     * bookDetail.
     */
    public void showPlaylistPopup() {
        PlayDetailBottomPopup pop = new PlayDetailBottomPopup(this, bookId, bookDetail.getName());
        playDetailPopup = pop;
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.dismissOnBackPressed = Boolean.TRUE;
        popupConfig.enableDrag = true;
        popupConfig.destroyOnDismiss = true;
        pop.popupInfo = popupConfig;
        pop.show();
    }

    @Override
    public void onBackPressed() {
        // Finishes with no enter animation (0) and tran_pre_out as the exit animation. The back
        // button in onClick takes the same path.
        finish();
        overridePendingTransition(0, R.anim.tran_pre_out);
    }

    @Override
    public void onClick(View v) {
        BookDetailViewModel vm;
        switch (v.getId()) {
            case R.id.action_back:
                onBackPressed();
                break;
            // Before the detail is loaded, a click only retries loading it. Otherwise the like
            // request is subscribed on the io scheduler, and its result or error is delivered to
            // the view model's consumers on the main thread.
            case R.id.tv_praise_count: {
                if (bookDetail == null) {
                    viewModel.loadBookDetail(bookId);
                    return;
                }
                vm = viewModel;
                String bookId = this.bookId;
                // The view model keeps the Disposable, so the request is tied to the view model's
                // lifetime rather than to this click.
                vm.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/")
                        .create(ApiService.class).likeBook(bookId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LikeCommentConsumer(vm), new LikeCommentErrorConsumer(vm)));
                break;
            }
            case R.id.tv_month_ticket:
                // When not logged in, "/login/login" is passed to RouteNavigator.navigate and the vote
                // popup is not shown.
                if (UserManager.getInstance().isLogin()) {
                    // The popup and its VoteTicketListener2 both receive the bookId current at
                    // click time.
                    String bookId = this.bookId;
                    PopupInfo popupConfig = new PopupInfo();
                    popupConfig.dismissOnBackPressed = Boolean.TRUE;
                    popupConfig.destroyOnDismiss = true;
                    BasePopupView pop = new VoteMonthTicketBottomPopup(this, bookId, new VoteTicketListener2(this, bookId));
                    pop.popupInfo = popupConfig;
                    pop.show();
                } else {
                    RouteNavigator.navigate("/login/login");
                }
                break;
            case R.id.iv_share: {
                PlayDetailActivity activity = this;
                // The share popup sits at the bottom and reports through PlayShareListener to this
                // activity. It slides up from the bottom on show and down on dismiss, 200 ms each
                // way.
                BasePopupWindow pop = new ShareDialogPopup(activity, new PlayShareListener(activity)).setPopupGravity(Gravity.BOTTOM);

                // merge the configured show animations into one set
                TranslationConfig showConfig = TranslationConfig.FROM_BOTTOM;
                // This writes to the shared FROM_BOTTOM object, so the 200 ms also applies
                // wherever that config is used afterwards.
                showConfig.duration(200L);
                SparseArray<TranslationConfig> showConfigs = new SparseArray<>();
                // Entries are keyed by the hash of the config's class name. Deleting before
                // appending leaves one entry per class, so this single config gives a size of 1
                // and one animation in the set.
                showConfigs.delete(String.valueOf(showConfig.getClass()).hashCode());
                showConfigs.append(String.valueOf(showConfig.getClass()).hashCode(), showConfig);
                // false lets each child keep its own interpolator. The loop turns on a fill flag
                // for the set whenever a child has that flag, so a child's kept start or end state
                // is not lost by wrapping it.
                AnimationSet showSet = new AnimationSet(false);
                for (int i = 0; i < showConfigs.size(); i++) {
                    Animation animation = AnimationHelper.asAnimation().withTranslation(showConfigs.valueAt(i)).toShow();
                    if (animation.isFillEnabled()) {
                        showSet.setFillEnabled(true);
                    }
                    if (animation.getFillBefore()) {
                        showSet.setFillBefore(true);
                    }
                    if (animation.getFillAfter()) {
                        showSet.setFillAfter(true);
                    }
                    showSet.addAnimation(animation);
                }
                // setShowAnimation returns the popup, and that popup is chained to set the dismiss
                // animation and show.
                BasePopupWindow animatedPop = pop.setShowAnimation(showSet);

                // merge the configured dismiss animations into one set
                TranslationConfig dismissConfig = TranslationConfig.TO_BOTTOM;
                // Same shared-object write as the show config, on TO_BOTTOM.
                dismissConfig.duration(200L);
                SparseArray<TranslationConfig> dismissConfigs = new SparseArray<>();
                dismissConfigs.delete(String.valueOf(dismissConfig.getClass()).hashCode());
                dismissConfigs.append(String.valueOf(dismissConfig.getClass()).hashCode(), dismissConfig);
                AnimationSet dismissSet = new AnimationSet(false);
                for (int i = 0; i < dismissConfigs.size(); i++) {
                    Animation animation = AnimationHelper.asAnimation().withTranslation(dismissConfigs.valueAt(i)).toDismiss();
                    if (animation.isFillEnabled()) {
                        dismissSet.setFillEnabled(true);
                    }
                    if (animation.getFillBefore()) {
                        dismissSet.setFillBefore(true);
                    }
                    if (animation.getFillAfter()) {
                        dismissSet.setFillAfter(true);
                    }
                    dismissSet.addAnimation(animation);
                }
                animatedPop.setDismissAnimation(dismissSet).showPopupWindow();
                break;
            }
            case R.id.tv_comment_count:
                // Ignored until the detail is loaded, because the comment list needs the book
                // name, author and cover from bookDetail.
                if (bookDetail == null) {
                    return;
                }
                ARouter.getInstance().build("/book/comment/list")
                        .withString("bookId", bookId)
                        .withString("bookName", bookDetail.getName())
                        .withString("authorName", bookDetail.getUser_name())
                        .withString("bookCover", bookDetail.getImage())
                        .navigation();
                break;
            default:
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyPlayEvent(NotifyPlayEvent event) {
        // Takes the event's chapter and book as the current ones before anything else, so the
        // branches below and any reload use the new values.
        lastChapterId = event.chapterId;
        bookId = event.bookId;

        // With no chapter list in the event, the else branch only reloads the detail and chapters
        // for the new bookId.
        if (null != event.chapterList) {
            ArrayList<ChapterListEntity.Chapter> temp = new ArrayList<>();
            temp.addAll(event.chapterList);
            AudioController controller = AudioController.SingletonHolder.instance;
            // A new playlist is installed only when the player is idle or holds a different book.
            // A null lastChapterId plays the controller's current position; otherwise the first
            // chapter whose id matches is played.
            if (controller.isIdle() || !bookId.equals(controller.bookId)) {
                controller.setPlaylist(temp, bookId);
                if (null == lastChapterId) {
                    controller.playCurrent();
                } else {
                    for (int i = 0; i < temp.size(); i++) {
                        if (lastChapterId.equals(temp.get(i).getId())) {
                            controller.playChapterAt(i);
                            break;
                        }
                    }
                }
                bookDetailFragment.playStatusView.setText("暂停");
                bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
            } else {
                // Same book already loaded. The paused and playing branches do the same work in a
                // different order: jump to the matching chapter if there is one, show the pause
                // state, then fetch the text of the chapter now current.
                if (controller.isPaused()) {
                    for (int i = 0; i < temp.size(); i++) {
                        if (lastChapterId != null && lastChapterId.equals(temp.get(i).getId())) {
                            controller.playChapterAt(i);
                            break;
                        }
                    }
                    bookDetailFragment.playStatusView.setText("暂停");
                    bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
                    viewModel.loadChapterDetail(controller.getCurrentChapter().getId(), bookId);
                } else {
                    bookDetailFragment.playStatusView.setText("暂停");
                    bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
                    for (int i = 0; i < temp.size(); i++) {
                        if (lastChapterId != null && lastChapterId.equals(temp.get(i).getId())) {
                            controller.playChapterAt(i);
                            break;
                        }
                    }
                    viewModel.loadChapterDetail(controller.getCurrentChapter().getId(), bookId);
                }
            }
        } else {
            initData();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the endlessly repeating animator from updating the cover after the
        // screen is gone.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reads the new extras directly. Absent extras set these fields to null.
        bookId = intent.getStringExtra("bookId");
        lastChapterId = intent.getStringExtra("lastChapterId");
        // Reloads detail and chapters for the new book, then each page reloads its playlist books
        // with its own stored option, recommendCount or clockOption.
        initData();
        if (bookDetailFragment != null) {
            bookDetailFragment.viewModel.loadPlaylistBooks(bookDetailFragment.recommendCount);
        }
        if (bookDocFragment != null) {
            bookDocFragment.viewModel.loadPlaylistBooks(bookDocFragment.clockOption);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        setCoverRotating(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        // Stops the cover spin and puts both pages' play buttons back into their idle look.
        setCoverRotating(false);
        if (bookDetailFragment != null) {
            bookDetailFragment.resetPlayButtonIcon();
        }

        if (bookDocFragment != null) {
            bookDocFragment.resetPlayButton();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        // Both values are divided by 1000 before formatting, and integer division drops the
        // remainder: a progress of 125400 becomes 125.
        int maxLength = event.maxLength;
        int progress = event.progress;
        if (bookDocFragment != null) {
            bookDocFragment.totalDuration = maxLength;
            bookDocFragment.seekPosition = progress;
            // The stored values are set first. An exception while setting the labels is only
            // printed, so the detail page below is still updated.
            try {
                bookDocFragment.binding.currentTimeTv.setText(TimeUtils.formatDuration(progress / 1000));
                bookDocFragment.binding.tvTotalTime.setText(TimeUtils.formatDuration(bookDocFragment.totalDuration / 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bookDetailFragment != null) {
            bookDetailFragment.totalDuration = maxLength;
            bookDetailFragment.currentProgress = progress;
            try {
                bookDetailFragment.binding.tvCurrentTime.setText(TimeUtils.formatDuration(progress / 1000));
                bookDetailFragment.binding.totalTimeText.setText(TimeUtils.formatDuration(bookDetailFragment.totalDuration / 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        if (bookDetailFragment != null) {
            AudioController controller = AudioController.SingletonHolder.instance;
            // Only the end of the last chapter in LIST mode returns the screen to idle: both play
            // buttons show play and the cover stops. In other modes, and before the last chapter,
            // nothing changes here.
            if (controller.playMode == AudioController.PlayMode.LIST && controller.isLastChapter()) {
                bookDetailFragment.playStatusView.setText("开始收听");
                bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_play);

                bookDocFragment.playButton.setBackgroundResource(R.mipmap.ic_round_white_play);

                setCoverRotating(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {
        // The id is remembered only when it is non-empty, so a bean without an id leaves the
        // previous lastChapterId in place.
        if (event.mAudioBean != null && !TextUtils.isEmpty(event.mAudioBean.getId())) {
            lastChapterId = event.mAudioBean.getId();
        }
        if (bookDetailFragment != null) {
            String chapterTitle = event.mAudioBean != null ? event.mAudioBean.getName() : null;
            if (chapterTitle != null) {
                // The title label is left unchanged when the event carries no name.
                bookDetailFragment.binding.recTitleText.setText(chapterTitle);
            }

            bookDetailFragment.playStatusView.setText("暂停");
            bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
        }

        if (bookDocFragment != null) {
            if (event.mAudioBean != null) {
                // The transcript page needs the text of the newly loaded chapter, fetched for the
                // current bookId. Its scroll target is reset to 0 for the new text.
                viewModel.loadChapterDetail(event.mAudioBean.getId(), bookId);
            }

            bookDocFragment.playButton.setBackgroundResource(R.mipmap.ic_round_white_pause);
            bookDocFragment.lastScrollTarget = 0;
        }
        // Every load event restarts or resumes the cover spin, whether or not either page exists.
        setCoverRotating(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePlayModeEvent(ChangePlayModeEvent event) {
        if (bookDetailFragment != null) {
            bookDetailFragment.updatePlayModeIcon(event.mode);
        }
    }

    /**
     * Starts or resumes playback of chapterList for bookId. A new playlist is installed when the
     * player is idle or on another book; otherwise the existing playback continues.
     */
    public void playChapterList(ArrayList<ChapterListEntity.Chapter> chapterList) {
        AudioController controller = AudioController.SingletonHolder.instance;
        if (controller.isIdle() || !bookId.equals(controller.bookId)) {
            controller.setPlaylist(chapterList, bookId);
            if (null == lastChapterId) {
                Log.w(TAG, "msg = music lastChapterId is null,search the last chapterId");
                // Without a known chapter, the one stored under "id_" plus bookId in ChapterCache
                // is tried.
                String chapters = ChapterCache.getInstance().getString("id_" + bookId);
                if (!TextUtils.isEmpty(chapters)) {
                    // The first "_" separated part is taken as the chapter id, so a cached "12_34"
                    // gives "12".
                    lastChapterId = chapters.split("_")[0];
                }
                Log.w(TAG, "msg = lastChapterId is " + lastChapterId);
            }
            if (null != lastChapterId) {
                // Plays the first match. Reaching the last element without a match shows the
                // missing-chapter toast and plays DEFAULT_INDEX. For example, id c9 in [c1, c2,
                // c3] reaches i = 2 with no match, so the toast shows and chapter 0 plays.
                for (int i = 0; i < chapterList.size(); i++) {
                    if (lastChapterId.equals(chapterList.get(i).getId())) {
                        controller.playChapterAt(i);
                        break;
                    } else if (i == chapterList.size() - 1) {
                        ToastUtil.show("章节不存在");
                        controller.playChapterAt(DEFAULT_INDEX);
                    }
                }
            } else {
                controller.playCurrent();
            }
            bookDetailFragment.playStatusView.setText("暂停");
            bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
        } else {
            // For the same book, a paused player resumes where it stopped and a playing one is
            // left as it is. Both branches then show the pause state and fetch the current
            // chapter's text.
            if (controller.isPaused()) {
                controller.resumePlayback();
                bookDetailFragment.playStatusView.setText("暂停");
                bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
                viewModel.loadChapterDetail(controller.getCurrentChapter().getId(), bookId);
            } else {
                bookDetailFragment.playStatusView.setText("暂停");
                bookDetailFragment.playButtonIcon.setBackgroundResource(R.mipmap.ic_round_white_pause);
                viewModel.loadChapterDetail(controller.getCurrentChapter().getId(), bookId);
            }
        }
    }

    @Override
    public void onComplete(Object platform) {
        Log.d(TAG, "share result : onComplete");
        // Completion and cancel both report the book with the value "4". Warnings and errors are
        // only logged.
        viewModel.reportBook("4");
    }

    @Override
    public void onWarning(int platform) {
        Log.d(TAG, "share result : onWarning");
    }

    @Override
    public void onError(ShareError error) {
        Log.d(TAG, "share result : onError");
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "share result : onCancel");
        viewModel.reportBook("4");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to onActivityResultData. The request and result codes checked below
        // also send the data to handleResultData.
        ShareHelper.onActivityResultData(requestCode, resultCode, data, this);
        // forward the share result codes to the share handler
        if (requestCode == 10100
                && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            ShareHelper.handleResultData(data, this);
        }
    }


    /**
     * The first play builds an 8000 ms linear spin from 0 to 359 degrees that repeats without end.
     * Later calls pause and resume that same animator, so the cover goes on from its current angle
     * instead of snapping back to 0. Stopping before any play does nothing.
     */
    public void setCoverRotating(boolean isPlaying) {
        ShapeableImageView mainCover = binding.avatarImage;
        if (isPlaying) {
            if (rotationAnimator == null) {
                this.rotationAnimator = ObjectAnimator.ofFloat(mainCover, "rotation", 0.0f, 359f);
                rotationAnimator.setDuration(8000);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.start();
            } else {
                rotationAnimator.resume();
            }
        } else {
            if (rotationAnimator != null) {
                rotationAnimator.pause();
            }
        }
    }
}
