/*
 * Fetches the note list and the share info for a single note, writing each into a public LiveData
 * that callers observe; neither method returns anything. Both chains subscribe on io, observe on
 * the main thread so setValue is valid, treat code 1 as success and store null otherwise. Only the
 * non-1 branch shows a toast with the server message; a thrown error just posts null.
 */
package com.evsaro.night.reader.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.NoteEntity;
import com.evsaro.night.reader.entity.NoteShareInfoEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class MyNoteModel extends BaseViewModel {

    public MutableLiveData<List<NoteEntity.NoteInfo>> noteList = new MutableLiveData<>();
    public MutableLiveData<NoteShareInfoEntity.NoteShareInfo> noteShareInfo = new MutableLiveData<>();

    public MyNoteModel(@NonNull Application application) {
        super(application);
    }

    /**
     * noteId and shareType go to getNoteShareInfo unchanged. If a second call starts before the
     * first returns, noteShareInfo ends up holding whichever response arrives last.
     */
    public void loadNoteShareInfo(String noteId, String shareType) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getNoteShareInfo(noteId, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        noteShareInfo.setValue(response.getData());
                    } else {
                        noteShareInfo.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    noteShareInfo.setValue(null);
                })
        );
    }

    /**
     * Each page replaces noteList, and a failed page sets it to null instead of keeping the
     * earlier list.
     */
    public void loadNotes(int page, int size) {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getNotes(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        noteList.setValue(response.getData());
                    } else {
                        noteList.setValue(null);
                        ToastUtil.show(response.getMsg());
                    }
                }, ex -> {
                    noteList.setValue(null);
                })
        );
    }
}
