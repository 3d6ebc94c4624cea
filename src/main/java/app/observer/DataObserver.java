/*
 * Applies each value delivered to an androidx lifecycle Observer to one screen or helper object,
 * chosen by a kind fixed at construction. Each of the 26 constructors pairs a kind from 0 to 25
 * with the owner that onChanged later casts back, so the emitted value must have the type that
 * kind's branch casts it to. Most list branches share one paging flow: a null list is a failed
 * load, a short list ends load-more, an empty first page shows an empty state, page 0 replaces the
 * adapter's rows and later pages append. Other branches fill detail views, group history rows
 * under day headers, or write cached reading progress into items before they are shown. Page
 * counters, header flags and cached views live on the owners and are read and written here, so a
 * branch's outcome depends on the state the owner held before the emission.
 */
package app.observer;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.databinding.ActivityInviteFriendBinding;
import com.evsaro.night.reader.databinding.ActivityModifyPasswordBinding;
import com.evsaro.night.reader.databinding.ActivityMonthTicketRankBinding;
import com.evsaro.night.reader.databinding.ActivityMyNotesDetailBinding;
import com.evsaro.night.reader.databinding.ActivityPlaylistRecommendBookBinding;
import com.evsaro.night.reader.databinding.ActivityRelaxBinding;
import com.evsaro.night.reader.databinding.ActivitySearchBooksBinding;
import com.evsaro.night.reader.databinding.ActivityUserInfoBinding;
import com.evsaro.night.reader.databinding.FragmentSubscribeBinding;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.evsaro.night.reader.entity.IntegralEntity;
import com.evsaro.night.reader.entity.InviteFriendEntity;
import com.evsaro.night.reader.entity.ListenHistoryListEntity;
import com.evsaro.night.reader.entity.MonthTicketRankListEntity;
import com.evsaro.night.reader.entity.MonthTicketRankMultiEntity;
import com.evsaro.night.reader.entity.NoteShareInfoEntity;
import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.evsaro.night.reader.entity.SubscribeListEntity;
import com.evsaro.night.reader.entity.SubscribeListMultiEntity;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.entity.VisitHistoryListEntity;
import com.evsaro.night.reader.module.detail.BookCommentListActivity;
import com.evsaro.night.reader.module.detail.BookDetailFragment;
import com.evsaro.night.reader.module.detail.BookDocFragment;
import com.evsaro.night.reader.module.detail.PlayListRecommendBookActivity;
import com.evsaro.night.reader.module.detail.adapter.BookPlayAdapter;
import com.evsaro.night.reader.module.detail.playlist.PlaylistChapterFragment;
import com.evsaro.night.reader.module.detail.playlist.PlaylistHistoryFragment;
import com.evsaro.night.reader.module.detail.playlist.PlaylistRecommendFragment;
import com.evsaro.night.reader.module.home.mine.InviteFriendActivity;
import com.evsaro.night.reader.module.home.mine.MyNotesActivity;
import com.evsaro.night.reader.module.home.mine.MyNotesDetailActivity;
import com.evsaro.night.reader.module.home.mine.PointRecordActivity;
import com.evsaro.night.reader.module.home.mine.PointRecordFragment;
import com.evsaro.night.reader.module.home.mine.UserInfoActivity;
import com.evsaro.night.reader.module.home.mine.adapter.InviteCardAdapter;
import com.evsaro.night.reader.module.home.mine.history.ListenHistoryFragment;
import com.evsaro.night.reader.module.home.mine.history.VisitHistoryFragment;
import com.evsaro.night.reader.module.home.mine.ym.YmPointListActivity;
import com.evsaro.night.reader.module.home.square.RelaxActivity;
import com.evsaro.night.reader.module.home.square.SearchResultActivity;
import com.evsaro.night.reader.module.home.subscribe.FinishedFragment;
import com.evsaro.night.reader.module.home.subscribe.SubscribeFragment;
import com.evsaro.night.reader.module.home.subscribe.UnFinishedFragment;
import com.evsaro.night.reader.module.home.subscribe.adapter.SubscribeBannerAdapter;
import com.evsaro.night.reader.module.home.trends.AuthorAllBookActivity;
import com.evsaro.night.reader.module.login.InterestTagActivity;
import com.evsaro.night.reader.module.rank.MonthTicketRankActivity;
import com.evsaro.night.reader.module.settings.ModifyPwdActivity;
import com.sousou.night.reader.R;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import loadcallback.EmptyCallback;
import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;
import image.ImageLoader;
import app.playdetail.CommentEmptyTransport;
import app.playdetail.PlayListItemClickListener;
import qrcode.QrCodeUtils;
import rank.ChildClickHandler;
import com.google.zxing.Result;
import subscribe.SubscribeBannerListener;
import util.ClickableSpanBuilder;
import app.util.ChapterCache;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One instance serves one owner for its whole life, because both fields are final and are set only
 * by the constructors at the end of the class.
 */
public final class DataObserver implements Observer {
    // selects which owner this observer updates
    public final int kind;
    /**
     * Owner given to the constructor, stored as Object and cast back in the branch its kind
     * selects. Each constructor pairs one owner type with one kind, which keeps those casts
     * matching.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            // Kind 0. The b_2 owner is used only through its fields i, j, l and m and its method
            // e.
            com.king.zxing.b_2 scanner = (com.king.zxing.b_2) this.target;
            Result result = (Result) obj;
            // Only a non-null result is acted on. The check and update below run while holding the
            // owner's own monitor, so they form one step with respect to any other code
            // synchronized on the same object.
            if (result != null) {
                synchronized (scanner) {
                    // Proceeds only when i is true and j is false. Setting j to true before
                    // calling e means that any further result arriving while j stays true skips
                    // the call.
                    if (!(scanner.j || !scanner.i)) {
                        scanner.j = true;
                        // m is used here purely as a monitor; when it is null the wait is skipped
                        // and e is called at once.
                        Object lock = scanner.m;
                        if (lock != null) {
                            // waits until any current holder of the lock releases it
                            synchronized (lock) {
                            }
                        }
                        // Called with the result after the wait on m, and still inside the owner's
                        // monitor.
                        scanner.e(result);
                    }
                }
            } else {
                Object listener = scanner.l;
            }
        } else if (kind == 1) {
            // Kind 1, comment list. A page counts as full at a fixed 20 rows rather than a
            // pageSize field.
            BookCommentListActivity bookCommentListActivity = (BookCommentListActivity) this.target;
            List list = (List) obj;
            int defaultValue = BookCommentListActivity.firstPage;
            // A null list shows the error state on any page, and this branch leaves pageIndex and
            // the load-more state as they were.
            if (list == null) {
                bookCommentListActivity.loadService.showCallback(ErrorCallback.class);
            } else {
                // With 20 as the limit, a page of 12 comments calls loadMoreEnd and a page of 20
                // calls loadMoreComplete, so load-more stays open after an exactly full page.
                if (list.size() < 20) {
                    bookCommentListActivity.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    bookCommentListActivity.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only an empty first page uses the empty view, after setCallBack binds a
                // CommentEmptyTransport for the activity to it. An empty later page goes to the
                // else branch, shows success and appends nothing.
                if (list.size() == 0 && bookCommentListActivity.pageIndex == 0) {
                    bookCommentListActivity.loadService.setCallBack(EmptyCallback.class, new CommentEmptyTransport(bookCommentListActivity));
                    bookCommentListActivity.loadService.showCallback(EmptyCallback.class);
                } else {
                    bookCommentListActivity.loadService.showSuccess();
                    if (bookCommentListActivity.pageIndex == 0) {
                        // The first page goes through setList and every later page through addData.
                        bookCommentListActivity.adapter.setList(list);
                    } else {
                        bookCommentListActivity.adapter.addData(list);
                    }
                }
            }
        } else if (kind == 2) {
            // Kind 2. A null list is ignored, so the recommendations already shown stay; any
            // non-null list, even an empty one, replaces them.
            BookDetailFragment bookDetailFragment = (BookDetailFragment) this.target;
            List list = (List) obj;
            int defaultState = BookDetailFragment.DEFAULT_STATE;
            if (list != null) {
                bookDetailFragment.recommendAdapter.setList(list);
            }
        } else if (kind == 3) {
            // Kind 3, handled like kind 2 on the BookDocFragment's own recommendAdapter.
            BookDocFragment bookDocFragment = (BookDocFragment) this.target;
            List list = (List) obj;
            int initialValue = BookDocFragment.INITIAL_VALUE;
            if (list != null) {
                bookDocFragment.recommendAdapter.setList(list);
            }
        } else if (kind == 4) {
            // Kind 4. Each non-null emission builds a fresh BookPlayAdapter around the list,
            // stores it on the activity, attaches a PlayListItemClickListener bound to the
            // activity for child clicks and sets it on bookListView, so the previous adapter is no
            // longer the one in use.
            PlayListRecommendBookActivity playListRecommendBookActivity = (PlayListRecommendBookActivity) this.target;
            List list = (List) obj;
            int defaultFlag = PlayListRecommendBookActivity.DEFAULT_FLAG;
            if (list != null) {
                playListRecommendBookActivity.bookPlayAdapter = new BookPlayAdapter(list);
                playListRecommendBookActivity.bookPlayAdapter.setOnItemChildClickListener(new PlayListItemClickListener(playListRecommendBookActivity));
                ((ActivityPlaylistRecommendBookBinding) playListRecommendBookActivity.binding).bookListView.setAdapter(playListRecommendBookActivity.bookPlayAdapter);
            }
        } else if (kind != 5) {
            if (kind == 6) {
                // Kind 6, playlist history. Follows the shared paging flow on page and pageSize,
                // but builds grouped rows with day headers instead of passing the list straight to
                // the adapter.
                PlaylistHistoryFragment playlistHistoryFragment = (PlaylistHistoryFragment) this.target;
                List list = (List) obj;
                if (list == null) {
                    // On failure the error state replaces the screen only on the first page. Later
                    // pages report through loadMoreFail and keep the rows already shown.
                    if (playlistHistoryFragment.page == 0) {
                        playlistHistoryFragment.loadService.showCallback(ErrorCallback.class);
                    } else {
                        playlistHistoryFragment.historyAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    // Rolls the page back by one after a failure, floored at 0: a failure at page
                    // 3 leaves 2, and one at page 0 leaves 0.
                    playlistHistoryFragment.page = Math.max(0, playlistHistoryFragment.page - 1);
                } else {
                    // A page is full when it has at least pageSize rows. With a pageSize of 20, 20
                    // rows keep load-more open and 7 rows end it.
                    if (list.size() < playlistHistoryFragment.pageSize) {
                        playlistHistoryFragment.historyAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        playlistHistoryFragment.historyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Only an empty first page shows EmptyCallback2. An empty later page still
                    // shows success and appends an empty batch.
                    if (playlistHistoryFragment.page == 0 && list.size() == 0) {
                        playlistHistoryFragment.loadService.showCallback(EmptyCallback2.class);
                    } else {
                        playlistHistoryFragment.loadService.showSuccess();
                        // loading, refreshing and hasMore serve here as markers for whether the
                        // today, yesterday and earlier headers have been emitted. They are cleared
                        // only on page 0, so later pages keep them and never repeat a header
                        // already shown.
                        if (playlistHistoryFragment.page == 0) {
                            playlistHistoryFragment.loading = false;
                            playlistHistoryFragment.refreshing = false;
                            playlistHistoryFragment.hasMore = false;
                        }
                        // Rows are built in list order: header rows of type 0 carry a label, entry
                        // rows of type 1 carry the history entry itself.
                        ArrayList items = new ArrayList();
                        for (int index = 0; index < list.size(); index++) {
                            try {
                                // dayDiff values 1, 2 and 3 pick the today, yesterday and earlier
                                // headers; any other value adds no header. Trace: page 0 with
                                // values 1, 1, 2 gives [today, row, row, yesterday, row]; a
                                // following page with values 2, 3 gives [row, earlier, row],
                                // because the yesterday marker stayed set.
                                int dayDifference = TimeUtils.dayDiff(((ListenHistoryListEntity.ListenHistoryList) list.get(index)).getTime(), ((ListenHistoryListEntity.ListenHistoryList) list.get(index)).getServer_time());
                                if (dayDifference == 1) {
                                    // The marker is tested and set together, so only the first
                                    // entry with value 1 since the last page-0 load is preceded by
                                    // the today header.
                                    if (!playlistHistoryFragment.loading) {
                                        items.add(new HistoryMultiItemEntity(0, "今天"));
                                        playlistHistoryFragment.loading = true;
                                    }
                                } else if (dayDifference == 2) {
                                    if (!playlistHistoryFragment.refreshing) {
                                        items.add(new HistoryMultiItemEntity(0, "昨天"));
                                        playlistHistoryFragment.refreshing = true;
                                    }
                                } else if (dayDifference == 3 && !playlistHistoryFragment.hasMore) {
                                    items.add(new HistoryMultiItemEntity(0, "更早"));
                                    playlistHistoryFragment.hasMore = true;
                                }
                                // Progress is looked up in ChapterCache under "id_" plus the entry
                                // id. When a value exists, the second and third
                                // underscore-separated parts give the percent in integer math as
                                // part1 * 100 / part2; parts 45 and 180 give 4500 / 180 = 25.
                                String cached = ChapterCache.getInstance().getString("id_" + ((ListenHistoryListEntity.ListenHistoryList) list.get(index)).getId());
                                if (!TextUtils.isEmpty(cached)) {
                                    String[] parts = cached.split("_");
                                    ((ListenHistoryListEntity.ListenHistoryList) list.get(index)).setReadPercent((Integer.parseInt(parts[1]) * 100) / Integer.parseInt(parts[2]));
                                }
                                items.add(new HistoryMultiItemEntity(1, (ListenHistoryListEntity.ListenHistoryList) list.get(index)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The whole built batch, headers included, goes through setList on the
                        // first page and through addData on later pages.
                        if (playlistHistoryFragment.page == 0) {
                            playlistHistoryFragment.historyAdapter.setList(items);
                        } else {
                            playlistHistoryFragment.historyAdapter.addData(items);
                        }
                    }
                }
            } else if (kind == 7) {
                // Kind 7. A null list keeps the current rows; a non-null list, empty or not,
                // replaces them.
                PlaylistRecommendFragment playlistRecommendFragment = (PlaylistRecommendFragment) this.target;
                List list = (List) obj;
                if (list != null) {
                    playlistRecommendFragment.adapter.setList(list);
                }
            } else if (kind == 8) {
                InviteFriendActivity inviteFriendActivity = (InviteFriendActivity) this.target;
                // Kind 8. A null result changes nothing; otherwise the result is kept on the
                // activity and the pager gets a new InviteCardAdapter built from it on every
                // emission.
                InviteFriendEntity.InviteFriend inviteFriend = (InviteFriendEntity.InviteFriend) obj;
                if (inviteFriend != null) {
                    inviteFriendActivity.inviteFriend = inviteFriend;
                    ((ActivityInviteFriendBinding) inviteFriendActivity.binding).pager.setAdapter(new InviteCardAdapter(inviteFriendActivity, inviteFriend));
                }
            } else if (kind == 9) {
                // Kind 9. As on the other paged screens, a null list shows the error state only
                // on the first page and calls loadMoreFail on later pages.
                MyNotesActivity myNotesActivity = (MyNotesActivity) this.target;
                List list = (List) obj;
                // Kind 9 pages on pageIndex and pageSize and passes rows straight to notesAdapter,
                // with no grouping.
                int initialPage = MyNotesActivity.INITIAL_PAGE;
                if (list == null) {
                    if (myNotesActivity.pageIndex == 0) {
                        myNotesActivity.loadService.showCallback(ErrorCallback.class);
                    } else {
                        myNotesActivity.notesAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    // The two steps subtract one and then clamp, so a failure on page 0 leaves 0
                    // rather than -1, and a failure on page 2 leaves 1.
                    myNotesActivity.pageIndex -= 1;
                    myNotesActivity.pageIndex = Math.max(0, myNotesActivity.pageIndex);
                } else {
                    // Same full-page rule as the other paged lists: fewer than pageSize rows end
                    // load-more.
                    if (list.size() < myNotesActivity.pageSize) {
                        myNotesActivity.notesAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        myNotesActivity.notesAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page shows EmptyCallback2; an empty later page appends
                    // nothing and keeps the rows already shown.
                    if (myNotesActivity.pageIndex == 0 && list.size() == 0) {
                        myNotesActivity.loadService.showCallback(EmptyCallback2.class);
                    } else {
                        myNotesActivity.loadService.showSuccess();
                        if (myNotesActivity.pageIndex == 0) {
                            myNotesActivity.notesAdapter.setList(list);
                        } else {
                            myNotesActivity.notesAdapter.addData(list);
                        }
                    }
                }
            } else if (kind != 10) {
                if (kind != 11) {
                    if (kind == 12) {
                        // Kind 12, point records. Same paging flow on page and pageSize: failure
                        // shows the error state on page 0 or loadMoreFail later and rolls page
                        // back by one, floored at 0, and rows go through unchanged.
                        PointRecordFragment pointRecordFragment = (PointRecordFragment) this.target;
                        List list = (List) obj;
                        int defaultValue = PointRecordFragment.defaultValue;
                        if (list == null) {
                            if (pointRecordFragment.page == 0) {
                                pointRecordFragment.loadService.showCallback(ErrorCallback.class);
                            } else {
                                pointRecordFragment.pointAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            int page = pointRecordFragment.page;
                            pointRecordFragment.page = Math.max(0, page - 1);
                        } else {
                            if (list.size() < pointRecordFragment.pageSize) {
                                pointRecordFragment.pointAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pointRecordFragment.pointAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The empty state needs both an empty list and page 0; the order of
                            // the two tests makes no difference to the result.
                            if (list.size() == 0 && pointRecordFragment.page == 0) {
                                pointRecordFragment.loadService.showCallback(EmptyCallback2.class);
                            } else {
                                pointRecordFragment.loadService.showSuccess();
                                if (pointRecordFragment.page == 0) {
                                    pointRecordFragment.pointAdapter.setList(list);
                                } else {
                                    pointRecordFragment.pointAdapter.addData(list);
                                }
                            }
                        }
                    } else if (kind == 13) {
                        // Kind 13. A null user info leaves the screen unchanged; otherwise the
                        // info is kept on the activity and avatar, name and phone are filled from
                        // it.
                        UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
                        UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) obj;
                        if (userInfo != null) {
                            userInfoActivity.userInfo = userInfo;
                            ImageLoader.load(userInfoActivity, userInfo.getUser_avatar(), ((ActivityUserInfoBinding) userInfoActivity.binding).ivAvatar);
                            ((ActivityUserInfoBinding) userInfoActivity.binding).nameText.setText(userInfo.getUser_name());
                            ((ActivityUserInfoBinding) userInfoActivity.binding).phoneText.setText(userInfo.getUser_tel());
                            // bindChatId is stored even when the chat id is null or empty, so it
                            // always reflects the latest emission. In that case the text shows the
                            // fixed unbound label, since TextUtils.isEmpty is true for both null
                            // and "".
                            userInfoActivity.bindChatId = userInfo.getChat_id();
                            if (!TextUtils.isEmpty(userInfo.getChat_id())) {
                                ((ActivityUserInfoBinding) userInfoActivity.binding).chatIdText.setText(userInfo.getChat_id());
                            } else {
                                ((ActivityUserInfoBinding) userInfoActivity.binding).chatIdText.setText("未绑定");
                            }
                        }
                    } else if (kind == 14) {
                        // Kind 14, listen history. Same flow as kind 6 on pageIndex and pageSize,
                        // with loadedOnce marking the today header.
                        ListenHistoryFragment listenHistoryFragment = (ListenHistoryFragment) this.target;
                        List list = (List) obj;
                        if (list == null) {
                            if (listenHistoryFragment.pageIndex == 0) {
                                listenHistoryFragment.loadService.showCallback(ErrorCallback.class);
                            } else {
                                listenHistoryFragment.listenHistoryAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            // After a failure pageIndex drops by one and never below 0.
                            listenHistoryFragment.pageIndex = Math.max(0, listenHistoryFragment.pageIndex - 1);
                        } else {
                            if (list.size() < listenHistoryFragment.pageSize) {
                                listenHistoryFragment.listenHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                listenHistoryFragment.listenHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (listenHistoryFragment.pageIndex == 0 && list.size() == 0) {
                                listenHistoryFragment.loadService.showCallback(EmptyCallback2.class);
                            } else {
                                listenHistoryFragment.loadService.showSuccess();
                                if (listenHistoryFragment.pageIndex == 0) {
                                    // Resetting the three markers on page 0 lets a refresh start
                                    // grouping anew, so the first entry of each day group gets its
                                    // header again.
                                    listenHistoryFragment.loadedOnce = false;
                                    listenHistoryFragment.refreshing = false;
                                    listenHistoryFragment.hasMore = false;
                                }
                                ArrayList items = new ArrayList();
                                // Same header rules as kind 6: values 1, 2 and 3 of dayDiff add
                                // the today, yesterday and earlier headers once each until the
                                // next page-0 load.
                                for (int index = 0; index < list.size(); index++) {
                                    try {
                                        int dayDifference = TimeUtils.dayDiff(((ListenHistoryListEntity.ListenHistoryList) list.get(index)).getTime(), ((ListenHistoryListEntity.ListenHistoryList) list.get(index)).getServer_time());
                                        if (dayDifference == 1) {
                                            if (!listenHistoryFragment.loadedOnce) {
                                                items.add(new HistoryMultiItemEntity(0, "今天"));
                                                listenHistoryFragment.loadedOnce = true;
                                            }
                                        } else if (dayDifference == 2) {
                                            if (!listenHistoryFragment.refreshing) {
                                                items.add(new HistoryMultiItemEntity(0, "昨天"));
                                                listenHistoryFragment.refreshing = true;
                                            }
                                        } else if (dayDifference == 3 && !listenHistoryFragment.hasMore) {
                                            items.add(new HistoryMultiItemEntity(0, "更早"));
                                            listenHistoryFragment.hasMore = true;
                                        }
                                        // Read percent uses the same cache key and formula as kind
                                        // 6: parts 60 and 240 give 6000 / 240 = 25. With no cached
                                        // value the entry keeps the percent it arrived with.
                                        String cached = ChapterCache.getInstance().getString("id_" + ((ListenHistoryListEntity.ListenHistoryList) list.get(index)).getId());
                                        if (!TextUtils.isEmpty(cached)) {
                                            String[] parts = cached.split("_");
                                            ((ListenHistoryListEntity.ListenHistoryList) list.get(index)).setReadPercent((Integer.parseInt(parts[1]) * 100) / Integer.parseInt(parts[2]));
                                        }
                                        items.add(new HistoryMultiItemEntity(1, (ListenHistoryListEntity.ListenHistoryList) list.get(index)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (listenHistoryFragment.pageIndex == 0) {
                                    listenHistoryFragment.listenHistoryAdapter.setList(items);
                                } else {
                                    listenHistoryFragment.listenHistoryAdapter.addData(items);
                                }
                            }
                        }
                    } else if (kind == 15) {
                        // Kind 15, visit history. Same paging and header rules as kind 14, but
                        // entry rows are added as type 2 and no reading progress is looked up.
                        VisitHistoryFragment visitHistoryFragment = (VisitHistoryFragment) this.target;
                        List list = (List) obj;
                        if (list == null) {
                            if (visitHistoryFragment.pageIndex == 0) {
                                visitHistoryFragment.loadService.showCallback(ErrorCallback.class);
                            } else {
                                visitHistoryFragment.visitHistoryAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            // Rolls pageIndex back by one on failure, floored at 0.
                            visitHistoryFragment.pageIndex = Math.max(0, visitHistoryFragment.pageIndex - 1);
                        } else {
                            if (list.size() < visitHistoryFragment.pageSize) {
                                visitHistoryFragment.visitHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                visitHistoryFragment.visitHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (visitHistoryFragment.pageIndex == 0 && list.size() == 0) {
                                visitHistoryFragment.loadService.showCallback(EmptyCallback2.class);
                            } else {
                                visitHistoryFragment.loadService.showSuccess();
                                if (visitHistoryFragment.pageIndex == 0) {
                                    // Cleared on page 0, as for listen history, so a reload
                                    // shows its headers again.
                                    visitHistoryFragment.loadedOnce = false;
                                    visitHistoryFragment.refreshing = false;
                                    visitHistoryFragment.hasMore = false;
                                }
                                ArrayList items = new ArrayList();
                                // Inside the try only dayDiff, the cast and the adds can fail; a
                                // failing entry is printed and left out.
                                for (int index = 0; index < list.size(); index++) {
                                    try {
                                        int dayDifference = TimeUtils.dayDiff(((VisitHistoryListEntity.VisitHistoryList) list.get(index)).getTime(), ((VisitHistoryListEntity.VisitHistoryList) list.get(index)).getServer_time());
                                        if (dayDifference == 1) {
                                            if (!visitHistoryFragment.loadedOnce) {
                                                items.add(new HistoryMultiItemEntity(0, "今天"));
                                                visitHistoryFragment.loadedOnce = true;
                                            }
                                        } else if (dayDifference == 2) {
                                            if (!visitHistoryFragment.refreshing) {
                                                items.add(new HistoryMultiItemEntity(0, "昨天"));
                                                visitHistoryFragment.refreshing = true;
                                            }
                                        } else if (dayDifference == 3 && !visitHistoryFragment.hasMore) {
                                            items.add(new HistoryMultiItemEntity(0, "更早"));
                                            visitHistoryFragment.hasMore = true;
                                        }
                                        items.add(new HistoryMultiItemEntity(2, (VisitHistoryListEntity.VisitHistoryList) list.get(index)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Page 0 replaces the adapter's rows with the built batch, later
                                // pages append it.
                                if (visitHistoryFragment.pageIndex == 0) {
                                    visitHistoryFragment.visitHistoryAdapter.setList(items);
                                } else {
                                    visitHistoryFragment.visitHistoryAdapter.addData(items);
                                }
                            }
                        }
                    } else if (kind == 16) {
                        // Kind 16. A null list is ignored here: no error state, no loadMoreFail
                        // and no change to page.
                        YmPointListActivity ymPointListActivity = (YmPointListActivity) this.target;
                        List list = (List) obj;
                        int startPage = YmPointListActivity.START_PAGE;
                        if (list != null) {
                            // A page with fewer than pageSize rows ends load-more; a full page
                            // keeps it open.
                            if (list.size() < ymPointListActivity.pageSize) {
                                ymPointListActivity.adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                ymPointListActivity.adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (list.size() == 0 && ymPointListActivity.page == 0) {
                                // An empty first page clears the data through setList, then
                                // attaches the empty view through setEmptyView.
                                ymPointListActivity.adapter.setList(new ArrayList());
                                // The empty view is inflated only when first needed and kept on
                                // the activity, so later empty first pages reuse the same view.
                                if (ymPointListActivity.emptyView == null) {
                                    ymPointListActivity.emptyView = LayoutInflater.from(ymPointListActivity).inflate(R.layout.layout_callback_empty, null);
                                }
                                ymPointListActivity.adapter.setEmptyView(ymPointListActivity.emptyView);
                            } else if (ymPointListActivity.page == 0) {
                                ymPointListActivity.adapter.setList(list);
                            } else {
                                ymPointListActivity.adapter.addData(list);
                            }
                        }
                    } else if (kind == 17) {
                        // Kind 17. Picks a background, shows the live member count and splits the
                        // audio list between the header and the list adapter.
                        RelaxActivity relaxActivity = (RelaxActivity) this.target;
                        RelaxBookEntity.RelaxBook relaxBook = (RelaxBookEntity.RelaxBook) obj;
                        int defaultValue = RelaxActivity.FLAG;
                        // Guarded by size > 0 because Random.nextInt needs a positive bound; with
                        // three backgrounds nextInt(3) yields 0, 1 or 2 and that entry's image is
                        // loaded. With none, the background keeps its current image.
                        if (relaxBook.getPage_bg().size() > 0) {
                            int nextInt = new Random().nextInt(relaxBook.getPage_bg().size());
                            ImageLoader.load(relaxActivity, (String) relaxBook.getPage_bg().get(nextInt), ((ActivityRelaxBinding) relaxActivity.binding).backgroundImageView);
                        }
                        ((ActivityRelaxBinding) relaxActivity.binding).sleepCountText.setText(relaxActivity.getString(R.string.text_square_relax_join_member_count, new Object[]{Integer.valueOf(relaxBook.getLive_user())}));
                        // With no audio entries the header and the list keep what they showed
                        // before.
                        if (relaxBook.getAudio().size() > 0) {
                            RelaxBookEntity.AudioList audioList = (RelaxBookEntity.AudioList) relaxBook.getAudio().get(0);
                            relaxActivity.headerBinding.nameText.setText(audioList.getName());
                            relaxActivity.headerBinding.contentLayout.setVisibility(0);
                            ImageLoader.load(relaxActivity, audioList.getCover_image(), relaxActivity.headerBinding.coverImage);
                            // The cover click listener is built around this first audio entry.
                            relaxActivity.headerBinding.coverImage.setOnClickListener(new PlayDetailCloseClickListener(audioList));
                            // the first audio is shown in the header, the rest go to the list
                            ArrayList audios = new ArrayList();
                            // Starts at index 1 because index 0 went to the header. Four audios
                            // put index 0 in the header and 1 to 3 in the list; a single audio
                            // leaves the list empty through setList of an empty list.
                            for (int index = 1; index < relaxBook.getAudio().size(); index++) {
                                audios.add((RelaxBookEntity.AudioList) relaxBook.getAudio().get(index));
                            }
                            relaxActivity.adapter.setList(audios);
                        }
                    } else if (kind == 18) {
                        // Kind 18, search results. Pages on page with a fixed full size of 20
                        // rows.
                        SearchResultActivity searchResultActivity = (SearchResultActivity) this.target;
                        List list = (List) obj;
                        int defaultValue = SearchResultActivity.FLAG;
                        ((ActivitySearchBooksBinding) searchResultActivity.binding).refreshLayout.i();
                        // A null list shows the error state on page 0 or calls loadMoreFail on
                        // later pages.
                        if (list == null) {
                            if (searchResultActivity.page == 0) {
                                searchResultActivity.loadService.showCallback(ErrorCallback.class);
                            } else {
                                searchResultActivity.resultAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            // Rolls page back by one after a failure, floored at 0.
                            searchResultActivity.page = Math.max(0, searchResultActivity.page - 1);
                        } else {
                            // 20 rows keep load-more open; 19 or fewer end it.
                            if (list.size() < 20) {
                                searchResultActivity.resultAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                searchResultActivity.resultAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (list.size() == 0 && searchResultActivity.page == 0) {
                                searchResultActivity.loadService.showCallback(EmptyCallback2.class);
                            } else {
                                searchResultActivity.loadService.showSuccess();
                                if (searchResultActivity.page == 0) {
                                    searchResultActivity.resultAdapter.setList(list);
                                } else {
                                    searchResultActivity.resultAdapter.addData(list);
                                }
                            }
                        }
                    } else if (kind == 19) {
                        // Kind 19. Three outcomes: null shows a retry placeholder, an empty list
                        // shows nothing, and a non-empty list shows rows with reading progress.
                        FinishedFragment finishedFragment = (FinishedFragment) this.target;
                        List list = (List) obj;
                        int defaultType = FinishedFragment.DEFAULT_TYPE;
                        // A null list counts as a failed load: rows are cleared and the
                        // placeholder becomes the adapter's empty view.
                        if (list == null) {
                            finishedFragment.subscribeAdapter.setList(new ArrayList());
                            // The placeholder is inflated once and kept in placeholderView, with
                            // the network error hint, the retry text and a
                            // PlayDetailCloseClickListener bound to the fragment on its action
                            // text; later failures reuse it as is.
                            if (finishedFragment.placeholderView == null) {
                                finishedFragment.placeholderView = LayoutInflater.from(finishedFragment.getActivity()).inflate(R.layout.layout_error_login_custom, null);
                                TextView textView = (TextView) finishedFragment.placeholderView.findViewById(R.id.tv_action);
                                ((TextView) finishedFragment.placeholderView.findViewById(R.id.tv_hint)).setText(finishedFragment.getString(R.string.text_network_error));
                                textView.setText(finishedFragment.getString(R.string.text_click_to_retry));
                                textView.setOnClickListener(new PlayDetailCloseClickListener(finishedFragment));
                            }
                            finishedFragment.subscribeAdapter.setEmptyView(finishedFragment.placeholderView);
                        } else if (list.size() == 0) {
                            // An empty but valid list removes any views from the empty layout, so
                            // a placeholder from an earlier failure no longer shows, then clears
                            // the rows.
                            FrameLayout frameLayout = finishedFragment.subscribeAdapter.getEmptyLayout();
                            if (frameLayout != null) {
                                frameLayout.removeAllViews();
                            }
                            ArrayList items = new ArrayList();
                            finishedFragment.subscribeAdapter.setList(items);
                        } else {
                            // A first pass writes progress onto each entry using the same "id_"
                            // key and part1 * 100 / part2 formula as the history lists; a second
                            // pass wraps every entry as a type 0 SubscribeListMultiEntity.
                            for (int index = 0; index < list.size(); index++) {
                                String cached = ChapterCache.getInstance().getString("id_" + ((SubscribeListEntity.SubscribeList) list.get(index)).getId());
                                if (!TextUtils.isEmpty(cached)) {
                                    String[] parts = cached.split("_");
                                    ((SubscribeListEntity.SubscribeList) list.get(index)).setReadPercent((Integer.parseInt(parts[1]) * 100) / Integer.parseInt(parts[2]));
                                }
                            }
                            ArrayList items = new ArrayList();
                            for (int index = 0; index < list.size(); index++) {
                                items.add(new SubscribeListMultiEntity((SubscribeListEntity.SubscribeList) list.get(index), 0));
                            }
                            // The wrapped list replaces all rows; this branch has no paging and no
                            // load-more handling.
                            finishedFragment.subscribeAdapter.setList(items);
                            list.size();
                        }
                    } else if (kind == 20) {
                        // Kind 20. Only a non-empty list updates the banner; null or empty leaves
                        // recommendList and the current banner as they were.
                        SubscribeFragment subscribeFragment = (SubscribeFragment) this.target;
                        List list = (List) obj;
                        int defaultTab = SubscribeFragment.DEFAULT_TAB;
                        if (list != null && list.size() > 0) {
                            // The same list is kept on the fragment as recommendList and given to
                            // the new SubscribeBannerAdapter, then the indicator, spacing, radius,
                            // corner size and a SubscribeBannerListener are set on the banner.
                            subscribeFragment.recommendList = list;
                            ((FragmentSubscribeBinding) subscribeFragment.binding).banner.setAdapter(new SubscribeBannerAdapter(list), true);
                            ((FragmentSubscribeBinding) subscribeFragment.binding).banner.setIndicator(new RectangleIndicator(subscribeFragment.getActivity()), false);
                            ((FragmentSubscribeBinding) subscribeFragment.binding).banner.setIndicatorSpace(BannerUtils.dp2px(4.0f));
                            ((FragmentSubscribeBinding) subscribeFragment.binding).banner.setIndicatorRadius(0);
                            ((FragmentSubscribeBinding) subscribeFragment.binding).banner.setBannerRound2(subscribeFragment.getResources().getDimension(R.dimen.len_3dp));
                            ((FragmentSubscribeBinding) subscribeFragment.binding).banner.setOnBannerListener(new SubscribeBannerListener(subscribeFragment));
                        }
                    } else if (kind == 21) {
                        // Kind 21 mirrors kind 19 on UnFinishedFragment, using adapter in place of
                        // subscribeAdapter and its own placeholderView.
                        UnFinishedFragment unFinishedFragment = (UnFinishedFragment) this.target;
                        List list = (List) obj;
                        int defaultType = UnFinishedFragment.DEFAULT_TYPE;
                        if (list == null) {
                            unFinishedFragment.adapter.setList(new ArrayList());
                            if (unFinishedFragment.placeholderView == null) {
                                unFinishedFragment.placeholderView = LayoutInflater.from(unFinishedFragment.getActivity()).inflate(R.layout.layout_error_login_custom, null);
                                TextView textView = (TextView) unFinishedFragment.placeholderView.findViewById(R.id.tv_action);
                                ((TextView) unFinishedFragment.placeholderView.findViewById(R.id.tv_hint)).setText(unFinishedFragment.getString(R.string.text_network_error));
                                textView.setText(unFinishedFragment.getString(R.string.text_click_to_retry));
                                textView.setOnClickListener(new PlayDetailCloseClickListener(unFinishedFragment));
                            }
                            unFinishedFragment.adapter.setEmptyView(unFinishedFragment.placeholderView);
                        } else if (list.size() == 0) {
                            // Clearing the empty layout before the empty setList hides a retry
                            // placeholder left from an earlier failure.
                            FrameLayout frameLayout = unFinishedFragment.adapter.getEmptyLayout();
                            if (frameLayout != null) {
                                frameLayout.removeAllViews();
                            }
                            ArrayList items = new ArrayList();
                            unFinishedFragment.adapter.setList(items);
                        } else {
                            for (int index = 0; index < list.size(); index++) {
                                // The StringBuilder produces the same key as in kind 19, "id_"
                                // followed by the entry id, and the percent uses the same second
                                // and third parts.
                                String cached = ChapterCache.getInstance().getString(new StringBuilder("id_").append(((SubscribeListEntity.SubscribeList) list.get(index)).getId()).toString());
                                if (!TextUtils.isEmpty(cached)) {
                                    String[] parts = cached.split("_");
                                    ((SubscribeListEntity.SubscribeList) list.get(index)).setReadPercent((Integer.parseInt(parts[1]) * 100) / Integer.parseInt(parts[2]));
                                }
                            }
                            ArrayList items = new ArrayList();
                            for (int index = 0; index < list.size(); index++) {
                                items.add(new SubscribeListMultiEntity((SubscribeListEntity.SubscribeList) list.get(index), 0));
                            }
                            unFinishedFragment.adapter.setList(items);
                            list.size();
                        }
                    } else if (kind == 22) {
                        // Kind 22, an author's books. Pages on page with a fixed full size of 20
                        // rows, the same as kind 18.
                        AuthorAllBookActivity authorAllBookActivity = (AuthorAllBookActivity) this.target;
                        List list = (List) obj;
                        int startPage = AuthorAllBookActivity.START_PAGE;
                        if (list == null) {
                            if (authorAllBookActivity.page == 0) {
                                authorAllBookActivity.loadService.showCallback(ErrorCallback.class);
                            } else {
                                authorAllBookActivity.adapter.getLoadMoreModule().loadMoreFail();
                            }
                            int page = authorAllBookActivity.page;
                            // page drops by one after a failure and never below 0.
                            authorAllBookActivity.page = Math.max(0, page - 1);
                        } else {
                            if (list.size() < 20) {
                                authorAllBookActivity.adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                authorAllBookActivity.adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // An empty first page shows EmptyCallback2; an empty later page shows
                            // success and appends nothing.
                            if (list.size() == 0 && authorAllBookActivity.page == 0) {
                                authorAllBookActivity.loadService.showCallback(EmptyCallback2.class);
                            } else {
                                authorAllBookActivity.loadService.showSuccess();
                                if (authorAllBookActivity.page == 0) {
                                    authorAllBookActivity.adapter.setList(list);
                                } else {
                                    authorAllBookActivity.adapter.addData(list);
                                }
                            }
                        }
                    } else if (kind == 23) {
                        // Kind 23. A non-null tag list always goes through setList, even when it is
                        // empty.
                        InterestTagActivity interestTagActivity = (InterestTagActivity) this.target;
                        List list = (List) obj;
                        int defaultIndex = InterestTagActivity.defaultIndex;
                        if (list != null) {
                            interestTagActivity.adapter.setList(list);
                        }
                    } else if (kind != 24) {
                        // Kind 25. Every other kind set by a constructor is tested before this
                        // point, so only kind 25 reaches this branch.
                        ModifyPwdActivity modifyPwdActivity = (ModifyPwdActivity) this.target;
                        UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) obj;
                        int defaultValue = ModifyPwdActivity.DEFAULT_VALUE;
                        if (userInfo != null) {
                            // Stores the phone number, then masks it by keeping the first three
                            // characters and everything from index 7 on. An 11-character number
                            // such as 12345678901 becomes 123****8901 and is shown after the fixed
                            // current-number prefix.
                            modifyPwdActivity.phone = userInfo.getUser_tel();
                            StringBuilder builder = new StringBuilder("当前手机号码 ");
                            builder.append(modifyPwdActivity.phone.substring(0, 3) + "****" + modifyPwdActivity.phone.substring(7));
                            ((ActivityModifyPasswordBinding) modifyPwdActivity.binding).phoneText.setText(builder.toString());
                        }
                    } else {
                        // Kind 24, monthly ranking. Shows a header image and styled title, then
                        // either the empty state or ranked rows.
                        MonthTicketRankActivity monthTicketRankActivity = (MonthTicketRankActivity) this.target;
                        MonthTicketRankListEntity.MonthTicketRank monthTicketRank = (MonthTicketRankListEntity.MonthTicketRank) obj;
                        int defaultPosition = MonthTicketRankActivity.DEFAULT_POSITION;
                        // A null ranking and a ranking with null data both show the error state;
                        // only non-null data reaches the header and rows.
                        if (monthTicketRank == null) {
                            monthTicketRankActivity.loadService.showCallback(ErrorCallback.class);
                        } else if (monthTicketRank.getData() == null) {
                            monthTicketRankActivity.loadService.showCallback(ErrorCallback.class);
                        } else {
                            ImageLoader.load(monthTicketRankActivity, monthTicketRank.getPicture(), ((ActivityMonthTicketRankBinding) monthTicketRankActivity.binding).headerImage);
                            // The title is the month followed by a fixed suffix. The span runs
                            // from 0 to the month's length, so for month "11" the first two
                            // characters get the highlight colour and font size.
                            String title = monthTicketRank.getMonth() + "月投票必听榜";
                            ((ActivityMonthTicketRankBinding) monthTicketRankActivity.binding).titleText.setText(ClickableSpanBuilder.buildSpan(title, monthTicketRankActivity.getColor(R.color.c_FFF477), 0, monthTicketRank.getMonth().length(), (int) monthTicketRankActivity.getResources().getDimension(R.dimen.font_28)));
                            // Header image and title are set before this check, so they are filled
                            // even when the data list is empty.
                            if (monthTicketRank.getData().size() == 0) {
                                monthTicketRankActivity.loadService.showCallback(EmptyCallback2.class);
                            } else {
                                monthTicketRankActivity.loadService.showSuccess();
                                ArrayList items = new ArrayList();
                                // Each entry gets setLocalRank with its 0-based index in the data
                                // list, then is wrapped as a type 0 MonthTicketRankMultiEntity;
                                // the third entry gets local rank 2.
                                for (int index = 0; index < monthTicketRank.getData().size(); index++) {
                                    ((MonthTicketRankListEntity.MonthTicketRankList) monthTicketRank.getData().get(index)).setLocalRank(index);
                                    items.add(new MonthTicketRankMultiEntity((MonthTicketRankListEntity.MonthTicketRankList) monthTicketRank.getData().get(index), 0));
                                }
                                monthTicketRankActivity.monthTicketRankAdapter.setList(items);
                                // Item and child click handlers are set again on every emission
                                // that reaches here, replacing those set before on the same
                                // adapter.
                                BaseQuickAdapter adapter = monthTicketRankActivity.monthTicketRankAdapter;
                                adapter.setOnItemClickListener(new app.callback.SharedListTapHandler(monthTicketRankActivity));
                                adapter.setOnItemChildClickListener(new ChildClickHandler(monthTicketRankActivity));
                            }
                        }
                    }
                } else {
                    // Kind 11. Point totals go to both pointFragment and signFragment, each of
                    // type PointRecordFragment. A fragment still null is skipped, and a null info
                    // changes nothing.
                    PointRecordActivity pointRecordActivity = (PointRecordActivity) this.target;
                    IntegralEntity.IntegralInfo integralInfo = (IntegralEntity.IntegralInfo) obj;
                    int defaultValue = PointRecordActivity.defaultValue;
                    if (integralInfo != null) {
                        PointRecordFragment pointFragment = pointRecordActivity.pointFragment;
                        if (pointFragment != null) {
                            pointFragment.showIntegralInfo(integralInfo);
                        }
                        PointRecordFragment signFragment = pointRecordActivity.signFragment;
                        if (signFragment != null) {
                            signFragment.showIntegralInfo(integralInfo);
                        }
                    }
                }
            } else {
                // Kind 10, note detail. A null share info shows the error state. Otherwise success
                // is shown first, then the info is kept on the activity and every detail view is
                // filled from it.
                MyNotesDetailActivity myNotesDetailActivity = (MyNotesDetailActivity) this.target;
                NoteShareInfoEntity.NoteShareInfo noteShareInfo = (NoteShareInfoEntity.NoteShareInfo) obj;
                if (noteShareInfo == null) {
                    myNotesDetailActivity.loadService.showCallback(ErrorCallback.class);
                } else {
                    myNotesDetailActivity.loadService.showSuccess();
                    myNotesDetailActivity.shareInfo = noteShareInfo;
                    ImageLoader.load(myNotesDetailActivity, noteShareInfo.getUser_avatar(), ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).avatarImage);
                    ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).userNameTextView.setText(noteShareInfo.getUser_name());
                    ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).contentTextView.setText(noteShareInfo.getContent());
                    // Book name and author are each shown after a fixed label prefix.
                    ImageLoader.load(myNotesDetailActivity, noteShareInfo.getBook_image(), ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).bookCoverImage);
                    ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).bookNameTextView.setText("书名：" + noteShareInfo.getBook_name());
                    ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).authorTextView.setText("作者：" + noteShareInfo.getAuthor());
                    ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).bookCoverImage.setRadius((int) myNotesDetailActivity.getResources().getDimension(R.dimen.len_3dp));
                    ((ActivityMyNotesDetailBinding) myNotesDetailActivity.binding).qrImage.setImageBitmap(QrCodeUtils.encodeQrCode(noteShareInfo.getLink(), 600, BitmapFactory.decodeResource(myNotesDetailActivity.getResources(), R.mipmap.logo), 0.25f));
                }
            }
        } else {
            // Kind 5, chapter list, reached through the else of the kind != 5 test near the top of
            // the chain.
            PlaylistChapterFragment playlistChapterFragment = (PlaylistChapterFragment) this.target;
            ChapterListEntity chapterListEntity = (ChapterListEntity) obj;
            // A null entity leaves the chapter list unchanged; a non-null entity has its data list
            // iterated and then shown.
            if (chapterListEntity != null) {
                for (int index = 0; index < chapterListEntity.getData().size(); index++) {
                    // The cache key joins the fragment's bookId and the chapter id with
                    // underscores. Unlike the history and subscribe branches, the percent uses the
                    // first two parts: parts 30 and 120 give 3000 / 120 = 25.
                    String cached = ChapterCache.getInstance().getString("id_" + playlistChapterFragment.bookId + "_" + ((ChapterListEntity.Chapter) chapterListEntity.getData().get(index)).getId());
                    if (!TextUtils.isEmpty(cached)) {
                        String[] parts = cached.split("_");
                        ((ChapterListEntity.Chapter) chapterListEntity.getData().get(index)).setReadPercent((Integer.parseInt(parts[0]) * 100) / Integer.parseInt(parts[1]));
                    }
                }
                // The entity's own data list goes to setList after progress has been written into
                // its chapters.
                playlistChapterFragment.adapter.setList(chapterListEntity.getData());
            }
        }
    }

    /**
     * Each constructor stores one owner with one fixed kind; a new owner type needs its own
     * constructor, a kind value and a matching branch in onChanged.
     */
    public DataObserver(com.king.zxing.b_2 scanner) {
        kind = 0;
        target = scanner;
    }

    public DataObserver(BookCommentListActivity activity) {
        kind = 1;
        target = activity;
    }

    public DataObserver(BookDetailFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public DataObserver(BookDocFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public DataObserver(PlayListRecommendBookActivity activity) {
        kind = 4;
        target = activity;
    }

    /**
     * Kind 5 has no equality test in onChanged and lands in the outermost else.
     */
    public DataObserver(PlaylistChapterFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public DataObserver(PlaylistHistoryFragment fragment) {
        kind = 6;
        target = fragment;
    }

    public DataObserver(PlaylistRecommendFragment fragment) {
        kind = 7;
        target = fragment;
    }

    public DataObserver(InviteFriendActivity activity) {
        kind = 8;
        target = activity;
    }

    public DataObserver(MyNotesActivity activity) {
        kind = 9;
        target = activity;
    }

    /**
     * Kind 10 lands in the else of the kind != 10 test.
     */
    public DataObserver(MyNotesDetailActivity activity) {
        kind = 10;
        target = activity;
    }

    /**
     * Kind 11 lands in the else of the kind != 11 test.
     */
    public DataObserver(PointRecordActivity activity) {
        kind = 11;
        target = activity;
    }

    public DataObserver(PointRecordFragment fragment) {
        kind = 12;
        target = fragment;
    }

    public DataObserver(UserInfoActivity activity) {
        kind = 13;
        target = activity;
    }

    public DataObserver(ListenHistoryFragment fragment) {
        kind = 14;
        target = fragment;
    }

    public DataObserver(VisitHistoryFragment fragment) {
        kind = 15;
        target = fragment;
    }

    public DataObserver(YmPointListActivity activity) {
        kind = 16;
        target = activity;
    }

    public DataObserver(RelaxActivity activity) {
        kind = 17;
        target = activity;
    }

    public DataObserver(SearchResultActivity activity) {
        kind = 18;
        target = activity;
    }

    public DataObserver(FinishedFragment fragment) {
        kind = 19;
        target = fragment;
    }

    public DataObserver(SubscribeFragment fragment) {
        kind = 20;
        target = fragment;
    }

    public DataObserver(UnFinishedFragment fragment) {
        kind = 21;
        target = fragment;
    }

    public DataObserver(AuthorAllBookActivity activity) {
        kind = 22;
        target = activity;
    }

    public DataObserver(InterestTagActivity activity) {
        kind = 23;
        target = activity;
    }

    /**
     * Kind 24 lands in the final else of the chain.
     */
    public DataObserver(MonthTicketRankActivity activity) {
        kind = 24;
        target = activity;
    }

    /**
     * Kind 25 reaches the branch guarded by kind != 24.
     */
    public DataObserver(ModifyPwdActivity activity) {
        kind = 25;
        target = activity;
    }
}
