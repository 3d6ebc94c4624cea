/*
 * Fetches invite records and invite-friend data through ApiService with RxJava, and publishes each
 * result into a public LiveData field. Each request runs on the io scheduler and is observed on
 * the main thread, because LiveData.setValue must be called there. A response code of 1 counts as
 * success; any other code or a thrown error leaves the field null, and only the non-1 case shows
 * the server message as a toast. The friendListenings field is never written in this class.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.FriendListeningEntity;
import com.evsaro.night.reader.entity.InviteFriendEntity;
import com.evsaro.night.reader.entity.InviteFriendRecordEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class FriendListeningModel extends BaseViewModel {

    public MutableLiveData<List<FriendListeningEntity.FriendListening>> friendListenings =
            new MutableLiveData<>();

    public MutableLiveData<InviteFriendRecordEntity.InviteFriendRecord> inviteRecord =
            new MutableLiveData<>();

    public MutableLiveData<InviteFriendEntity.InviteFriend> inviteFriend = new MutableLiveData<>();

    public FriendListeningModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns inviteRecord at once, before the response arrives, so callers must observe it rather
     * than read it. Page and size go to the request unchanged. Calling again starts another
     * request, and whichever response lands last overwrites the field.
     */
    public LiveData<InviteFriendRecordEntity.InviteFriendRecord> loadInviteRecords(int page,
                                                                                   int size) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getInviteRecords(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        inviteRecord.setValue(response.getData());
                    } else {
                        inviteRecord.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    inviteRecord.setValue(null);
                })
        );

        return inviteRecord;
    }

    /**
     * Follows the same flow as loadInviteRecords but returns nothing, so callers observe
     * inviteFriend directly.
     */
    public void loadInviteFriend() {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getInviteFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        inviteFriend.setValue(response.getData());
                    } else {
                        inviteFriend.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    inviteFriend.setValue(null);
                })
        );
    }

}
