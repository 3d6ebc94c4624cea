/*
 * Task-center screen, reached by the "/task/center" route, showing a horizontal row of sign-in
 * entries above a vertical list of tasks. initView sets up the views, both adapters, the LoadSir
 * reload hook and the LiveData observers on TaskCenterViewModel. initData starts the network
 * requests, whose consumers push their results into the view model. The adapters are built over
 * taskList and signStatusList. listenedSeconds, signTitle, signSubtitle and signDay are read by
 * onClick and by the toast observer to decide whether a sign-in may go ahead and which popup to
 * show.
 */
package com.evsaro.night.reader.module.task;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdControl;
import app.api.ApiService;
import consumer.SignStatusErrorConsumer;
import consumer.SignStatusNextConsumer;
import consumer.TaskCountErrorConsumer;
import consumer.TaskCountNextConsumer;
import consumer.TaskListErrorConsumer;
import consumer.TaskListNextConsumer;
import app.ads.sdk.DisplayUtils;
import bus.EventBusHelper;
import app.http.ServiceFactory;
import info.AppInfoUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import loadcallback.LoadingCallback;
import j.ARouter;
import task.SignConfirmClickListener;
import app.observer.PlayDetailCloseClickListener;
import task.TaskStateObserver;
import toast.ToastUtil;
import app.util.AppPrefs;
import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityTaskCenterBinding;
import com.evsaro.night.reader.entity.SignStatusEntity;
import com.evsaro.night.reader.entity.TaskListEntity;
import com.evsaro.night.reader.event.CompleteShareNote;
import com.evsaro.night.reader.event.GoToMainEvent;
import com.evsaro.night.reader.module.task.adapter.SignListAdapter;
import com.evsaro.night.reader.module.task.adapter.TaskListAdapter;
import com.evsaro.night.reader.module.task.vm.TaskCenterViewModel;
import com.evsaro.night.reader.popup.SignDialogPopup;
import com.evsaro.night.reader.popup.SignFinishDialogPopup;
import com.evsaro.night.reader.popup.SystemMessageCommonPopup;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/center")
public class TaskCenterActivity extends BaseActivity<TaskCenterViewModel, ActivityTaskCenterBinding> implements View.OnClickListener {
    public final static int defaultPosition = 0;
    public LoadService loadService;
    public TaskListAdapter taskAdapter;
    public SignListAdapter signAdapter;
    public List<TaskListEntity.TaskList> taskList = new ArrayList<>();
    public List<SignStatusEntity.SignStatus> signStatusList = new ArrayList<>();
    /**
     * Compared in onClick against each sign entry's required time.
     */
    public int listenedSeconds;
    public String signTitle;
    public String signSubtitle;
    /**
     * The toast observer shows the finish popup when this is 1, and otherwise passes signDay - 1
     * to SignDialogPopup.
     */
    public int signDay;
    public boolean hasPendingSign;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_task_center;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        // Registers this activity with EventBus so that onCompleteShareNote receives events.
        enableEventBus(true);
        binding.setClickListener(this);

        View topView = binding.topView;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
        // The spacer view is sized to the status bar height so the content below it starts under
        // the status bar.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        topView.setLayoutParams(layoutParams);

        // Moves the view_progress indicator inside progressLayout to follow the horizontal scroll
        // position of the sign row.
        binding.signRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                    int scrollRange = binding.signRecyclerView.computeHorizontalScrollRange();
                    // A non-positive range is clamped to 0, which makes scrollable zero or
                    // negative so the bias falls back to 0.
                    if (scrollRange <= 0) {
                        scrollRange = 0;
                    }
                    final int scrollable = scrollRange - binding.signRecyclerView.computeHorizontalScrollExtent();
                    // bias = offset / (range - extent). For example, range 1000, extent 400 and
                    // offset 150 give scrollable 600 and bias 0.25, which places the indicator a
                    // quarter of the way along. When the row does not overflow, the guard avoids
                    // dividing by zero.
                    final float bias = scrollable <= 0 ? 0f : (float) (binding.signRecyclerView.computeHorizontalScrollOffset() * 1.0
                            / scrollable);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.progressLayout);
                    set.setHorizontalBias(R.id.view_progress, (float) bias);
                    set.applyTo(binding.progressLayout);
                }
            }
        });

        // LoadSir wraps rootScrollView. A reload shows LoadingCallback and then runs all of
        // initData again.
        loadService = LoadSir.getDefault().register(binding.rootScrollView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                initData();
            }
        });
        binding.taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new TaskListAdapter(taskList);
        binding.taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on tv_status with status 0 act; TaskListAdapter labels status 1 as
                // completed.
                if (view.getId() == R.id.tv_status) {
                    if ((taskAdapter.getData().get(position)).getStatus() == 0){
                        if ("3".equals((taskAdapter.getData().get(position)).getId())) {
                            // Task id "3" opens the "/mine/my/notes" route with new AppPrefs(3) as
                            // the second argument. Every other id closes this screen and posts
                            // GoToMainEvent(1).
                            ARouter.getInstance().build("/mine/my/notes").navigation(TaskCenterActivity.this, new AppPrefs(3));
                        } else {
                            TaskCenterActivity.this.finish();
                            EventBusHelper.getDefault().post(new GoToMainEvent(1));
                        }
                    }
                }
            }
        });
        signAdapter = new SignListAdapter(signStatusList);
        binding.signRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.signRecyclerView.setAdapter(signAdapter);

        // A non-null message means a sign-in went through. Sign status and task info are reloaded,
        // then a popup is chosen from signDay: 1 gives SignFinishDialogPopup with the title and
        // subtitle, and 4 gives SignDialogPopup with 3.
        viewModel.toastMessage.observe(this, message -> {
            if(message!=null){
                //状态更新任务列表
                viewModel.loadSignStatus();
                viewModel.loadTaskInfo();
                if(signDay-1==0){
                    new SignFinishDialogPopup(this, signTitle, signSubtitle).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }else {
                    new SignDialogPopup(this, signTitle, signDay - 1).setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }
        });

        // Each of the four LiveData sources gets its own TaskStateObserver built with this
        // activity and a distinct number from 0 to 3.
        viewModel.signStatuses.observe(this, new TaskStateObserver(this, 0));
        viewModel.taskInfo.observe(this, new TaskStateObserver(this, 1));
        viewModel.pendingRollNotices.observe(this, new TaskStateObserver(this, 2));
        viewModel.rollNotices.observe(this, new TaskStateObserver(this, 3));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        // The native ad loads only on tall screens, meaning height above 2160 px or a
        // height-to-width ratio above 2. A 1080x2340 screen qualifies; a 1080x1920 screen (ratio
        // about 1.78) does not. The ad width is the screen width minus the 16dp dimension.
        if(screenHeight>2160 || (screenHeight*1.0f/displayMetrics.widthPixels)>2f) {
            float widthPx = DisplayUtils.getScreenWidth(this)-getResources().getDimension(R.dimen.len_16dp);
            NativeAdControl.getInstance().loadNativeAd(this, widthPx, 0, binding.adNativeExpress);
        }
    }

    @Override
    public void initData() {
        String appInfo = AppInfoUtils.getAppInfo(this);
        // Each request runs on the io scheduler and delivers its result on the main thread to
        // consumers that hold the view model. Its disposable goes to the view model rather than to
        // this activity.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getTaskList(appInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskListNextConsumer(viewModel), new TaskListErrorConsumer(viewModel)));
        viewModel.loadSignStatus();
        viewModel.loadTaskInfo();
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getTaskCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskCountNextConsumer(viewModel), new TaskCountErrorConsumer(viewModel)));
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getSignStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignStatusNextConsumer(viewModel), new SignStatusErrorConsumer(viewModel)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sign_btn) {
            // Entries are scanned in order. The first unsigned entry decides: reached by
            // listenedSeconds, it opens the confirm popup; not yet reached, it shows one toast.
            for (int i = 0; i < signStatusList.size(); i++) {
                if((signAdapter.getData().get(i)).getIsset()==0){
                    if(listenedSeconds>=(signAdapter.getData().get(i)).getTime()){
                        String type = (signAdapter.getData().get(i)).getType();
                        // The confirm button gets SignConfirmClickListener with this entry's type
                        // and the popup; the cancel button gets PlayDetailCloseClickListener.
                        SystemMessageCommonPopup mPopup = new SystemMessageCommonPopup(this);
                        mPopup.messageText.setText("观看公益视频完成本次打卡");
                        mPopup.cancelText.setText("取消");
                        mPopup.confirmText.setText("确定");
                        SignConfirmClickListener signConfirmClickListener = new SignConfirmClickListener(this, type, mPopup);
                        mPopup.getContentView().findViewById(R.id.popup_confirm).setOnClickListener(signConfirmClickListener);
                        PlayDetailCloseClickListener signCancelClickListener = new PlayDetailCloseClickListener(mPopup);
                        mPopup.getContentView().findViewById(R.id.popup_cancel).setOnClickListener(signCancelClickListener);
                        mPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                        return;
                    }
                    // For example, with the first unsigned entry needing 1200 seconds and
                    // listenedSeconds at 900, only this toast is shown. If every entry is already
                    // signed, the loop ends and nothing happens.
                    ToastUtil.show(getString(R.string.toast_listen_time_not_enough));
                    return;
                }
            }
        } else if (v.getId() == R.id.action_back) {
            finish();
        }
    }

    /**
     * Runs on the main thread and refreshes only the task info, which lets the task list reflect a
     * completed share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteShareNote(CompleteShareNote event) {
        viewModel.loadTaskInfo();
    }

}
