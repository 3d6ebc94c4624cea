/*
 * Posts a book comment and loads the replies to one. submitComment flags its outcome in
 * submitState, and loadReplies publishes the reply list in replyComments. Both build ApiService
 * from ServiceFactory, run on the io scheduler, and deliver on the main thread, where
 * LiveData.setValue must be called. Their subscriptions go to addDisposable.
 */
package com.evsaro.night.reader.module.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.BookCommentEntity;

import app.api.ApiService;
import app.detail.rx.ErrorToastHelper;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class CommentBookViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> submitState = new MutableLiveData<>();
    public MutableLiveData<List<BookCommentEntity.ReplyComment>> replyComments = new MutableLiveData<>();


    public CommentBookViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes its four arguments to addComment in the same order. submitState becomes true on code
     * 1, other codes go to ErrorToastHelper with null, and a thrown error sets null.
     */
    public void submitComment(String itemId, String cid, String content, String comment) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .addComment(itemId, cid, content, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() != 1) {
                        ErrorToastHelper.setValueAndToast(submitState, null, t);
                    } else {
                        submitState.setValue(true);
                    }
                }, e -> {
                    submitState.setValue(null);
                })
        );
    }


    /**
     * Publishes the reply list for the given id. A non-1 code gives null with a toast, and a
     * thrown error gives null without one.
     */
    public void loadReplies(String itemId) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.1:9085/").create(ApiService.class)
                .getCommentReplies(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.getCode() == 1) {
                        replyComments.setValue(t.getData());
                    } else {
                        replyComments.setValue(null);
                        ToastUtil.show(t.getMsg());
                    }
                }, e -> {
                    replyComments.setValue(null);
                }));
    }


}
