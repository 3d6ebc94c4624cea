/*
 * Backs the book detail screen with public LiveData fields that API calls fill in. Each method
 * builds an ApiService from ServiceFactory, runs one request on the io scheduler, and writes the
 * outcome into one field on the main thread. Each subscription is registered through addDisposable
 * from the base view model. A response succeeds only when its code is 1. Other codes mostly write
 * null and toast the server message, and thrown errors write null without a toast.
 */
package com.evsaro.night.reader.module.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.BookCommentEntity;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.ChapterDetailEntity;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.entity.DetailRecommendBookEntity;
import com.evsaro.night.reader.entity.HotCommentListEntity;
import com.evsaro.night.reader.entity.LikeCommentEntity;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.entity.PlaylistRecommendEntity;

import app.api.ApiService;
import app.detail.rx.ErrorToastHelper;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class BookDetailViewModel extends BaseViewModel {
    public MutableLiveData<BookDetailEntity.BookDetail> bookDetail = new MutableLiveData<>();
    public MutableLiveData<ChapterDetailEntity.ChapterDetail> chapterDetail = new MutableLiveData<>();
    public MutableLiveData<ChapterListEntity> chapterList = new MutableLiveData<>();
    public MutableLiveData<List<PlaylistRecommendEntity.PlaylistRecommend>> playlistRecommends = new MutableLiveData<>();
    /**
     * collectState, subscribedState, shelfState and commentState are given only true or null by
     * this class, and null is also the value handed to ErrorToastHelper, so observers should read
     * null rather than false as failure.
     */
    public MutableLiveData<Boolean> collectState = new MutableLiveData<>();
    public MutableLiveData<Boolean> subscribedState = new MutableLiveData<>();
    public MutableLiveData<Integer> commentPage = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentState = new MutableLiveData<>();
    public MutableLiveData<Boolean> shelfState = new MutableLiveData<>();

    //点赞评论
    public MutableLiveData<LikeCommentEntity.LikeComment> likeCommentResult = new MutableLiveData<>();
    public MutableLiveData<LikeCommentEntity.LikeComment> likeCommentDetail = new MutableLiveData<>();
    public MutableLiveData<List<BookCommentEntity.BookComment>> bookComments = new MutableLiveData<>();

    public MutableLiveData<List<HotCommentListEntity.HotCommentList>> hotComments = new MutableLiveData<>();
    public MutableLiveData<List<DetailRecommendBookEntity.DetailRecommendBook>> recommendBooks = new MutableLiveData<>();
    public MutableLiveData<List<PlayListRecommendBookEntity.PlayListRecommendBook>> playlistBooks = new MutableLiveData<>();
    /**
     * Raised with true only when the book detail request answers with code 999; in that case
     * bookDetail is left untouched.
     */
    public MutableLiveData<Boolean> loginExpired = new MutableLiveData<>();

    public BookDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends addNote with the book and chapter ids. On code 1 it writes true to shelfState, other
     * codes go to ErrorToastHelper with a null value, and a thrown error sets null.
     */
    public void saveBookState(String itemId, String chapterId) {
        // observeOn(mainThread) must come before subscribe because LiveData.setValue throws when
        // it is called off the main thread.
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .addNote(itemId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() != 1) {
                        ErrorToastHelper.setValueAndToast(shelfState, null, t);
                    } else {
                        shelfState.setValue(true);
                    }
                }, e -> {
                    shelfState.setValue(null);
                })
        );
    }

    /**
     * Calls deleteSubscribe for the item and writes true to subscribedState on code 1, so the flag
     * marks only that the request succeeded, not the book's resulting subscription state.
     */
    public void toggleSubscribe(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .deleteSubscribe(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() != 1) {
                        ErrorToastHelper.setValueAndToast(subscribedState, null, t);
                    } else {
                        subscribedState.setValue(true);
                    }
                }, e -> {
                    subscribedState.setValue(null);
                })
        );
    }

    /**
     * Calls setUserTask and writes no LiveData. Codes 1 and 12111 pass silently and any other code
     * toasts its message. The empty error callback drops thrown errors, so callers get no failure
     * signal.
     */
    public void reportBook(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .setUserTask(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() != 1 && t.getCode() != 12111) {
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                })
        );
    }

    public void likeComment(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .likeComment(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // Before the LikeComment is published, it gets its id set to the itemId passed
                    // in, so an observer can match the result to the liked comment even when
                    // several likes overlap.
                    if (t.getCode() == 1) {
                        t.getData().setId(itemId);
                        likeCommentResult.setValue(t.getData());
                    } else {
                        likeCommentResult.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    likeCommentResult.setValue(null);
                })
        );
    }


    /**
     * The arguments are reordered for the API: loadComments(id, 2, 20, "time") sends
     * getBookComments(id, "time", 2, 20). Failures leave bookComments as it was and set
     * commentState to null instead, so a screen has to observe both fields.
     */
    public void loadComments(String itemId, int page, int length, String order) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getBookComments(itemId, order, page, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        bookComments.setValue(t.getData());
                    } else {
                        commentState.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    commentState.setValue(null);
                })
        );
    }

    /**
     * Returns the bookDetail field itself, so repeated calls hand back the same LiveData while
     * each adds a subscription, and overlapping responses overwrite one another in arrival order.
     */
    public LiveData<BookDetailEntity.BookDetail> loadBookDetail(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getBookDetail(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        bookDetail.setValue(t.getData());
                    } else if (t.getCode() == 999) {
                        loginExpired.setValue(true);
                        ToastUtil.show(t.getMsg());
                    } else {
                        bookDetail.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    bookDetail.setValue(null);
                }));
        return bookDetail;
    }

    /**
     * Returns chapterDetail, which ends up holding the chapter for the given book and chapter ids,
     * or null after any failure or error.
     */
    public LiveData<ChapterDetailEntity.ChapterDetail> loadChapterDetail(String itemId, String chapterId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getChapterDetail(itemId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        chapterDetail.setValue(t.getData());
                    } else {
                        chapterDetail.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    chapterDetail.setValue(null);
                }));
        return chapterDetail;
    }

    public LiveData<ChapterListEntity> loadChapterList(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getChapterList(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        // Unlike the other loaders, this stores the whole response rather than its
                        // getData() payload.
                        chapterList.setValue(t);
                    } else {
                        chapterList.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    chapterList.setValue(null);
                }));
        return chapterList;
    }

    public void loadHotComments(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getHotComments(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        hotComments.setValue(t.getData());
                    } else {
                        hotComments.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    hotComments.setValue(null);
                }));
    }


    /**
     * Passes null as the second API argument and publishes into this class's own playlistBooks
     * field.
     */
    public void loadPlaylistBooks(int categoryid) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getPlayListRecommendBooks(categoryid, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        playlistBooks.setValue(t.getData());
                    } else {
                        playlistBooks.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    playlistBooks.setValue(null);
                }));
    }

    /**
     * Calls setUserCollection with the item id and two null arguments, then sets collectState to
     * true on code 1. Other codes go to ErrorToastHelper with null and errors set null. The same
     * field is returned for observing.
     */
    public LiveData<Boolean> fetchCollectState(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .setUserCollection(itemId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() != 1) {
                        ErrorToastHelper.setValueAndToast(collectState, null, t);
                    } else {
                        collectState.setValue(true);
                    }
                }, e -> {
                    collectState.setValue(null);
                })
        );
        return collectState;
    }
}
