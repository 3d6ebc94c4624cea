/*
 * Fetches the sign-in status list and the task info from the API service and publishes each
 * through its own LiveData field. Both load methods follow the same path: get the service from the
 * shared ServiceFactory, run the request on the io scheduler, deliver the result on the main
 * thread, and register the subscription through addDisposable. Each method returns the field it
 * writes, so callers can observe that value as soon as the call returns, before any data has
 * arrived.
 */
package com.evsaro.night.reader.module.task.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.entity.SignStatusEntity;
import com.evsaro.night.reader.entity.TaskListEntity;

import app.api.ApiService;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import toast.ToastUtil;

public class TaskCenterViewModel extends BaseViewModel {

    public TaskCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RollTaskNoticeEntity.RollNotice>> pendingRollNotices = new MutableLiveData<>();    //滚屏公告
    public MutableLiveData<List<RollTaskNoticeEntity.RollNotice>> rollNotices = new MutableLiveData<>();
    /**
     * Written only by loadTaskInfo; null means the last load failed or the server returned a code
     * other than 1.
     */
    public MutableLiveData<TaskListEntity.TaskInfo> taskInfo = new MutableLiveData<>();
    public MutableLiveData<List<SignStatusEntity.SignStatus>> signStatuses = new MutableLiveData<>();
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    /**
     * Returns signStatuses at once, while the value arrives later. Code 1 publishes the data list.
     * Any other code publishes null and toasts the server message. A thrown error publishes null
     * with no toast, so observers must treat null as failure.
     */
    public LiveData<List<SignStatusEntity.SignStatus>> loadSignStatus() {
        addDisposable(ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getSignStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SignStatusEntity>() {
                    @Override
                    public void accept(SignStatusEntity signStatusEntity) throws Exception {
                        if (signStatusEntity.getCode() == 1) {
                            // setValue is allowed here because observeOn moved delivery to the
                            // main thread; calling it from the io thread would throw.
                            signStatuses.setValue(signStatusEntity.getData());
                        } else {
                            signStatuses.setValue(null);
                            ToastUtil.show(signStatusEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        signStatuses.setValue(null);
                    }
                }));
        return signStatuses;
    }

    /**
     * Same flow as loadSignStatus but for task info: code 1 publishes getData(), other codes
     * publish null and show the message, and errors publish null silently.
     */
    public LiveData<TaskListEntity.TaskInfo> loadTaskInfo() {
        addDisposable(ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TaskListEntity>() {
                    @Override
                    public void accept(TaskListEntity taskListEntity) throws Exception {
                        if (taskListEntity.getCode() == 1) {
                            taskInfo.setValue(taskListEntity.getData());
                        } else {
                            taskInfo.setValue(null);
                            ToastUtil.show(taskListEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        taskInfo.setValue(null);
                    }
                }));
        return taskInfo;
    }

}
