/*
 * Shows a note's share poster and lets the user share it as an image. Startup loads share info for
 * noteId and noteDetailId through the view model, whose LiveData is observed by a DataObserver,
 * and a LoadSir wrapper retries the same load. Each share button first needs shareInfo, then
 * captures the scroll view's content into shareBitmap once and reuses that bitmap. Two buttons
 * hand the bitmap to ShareUtils. The third saves it to the gallery and passes the file path to
 * shareToQQ. Completed shares report user task "3" to the server through requestShareReward.
 */
package com.evsaro.night.reader.module.home.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.util.ImageSaver;
import app.util.PermissionUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.databinding.ActivityMyNotesDetailBinding;
import com.evsaro.night.reader.entity.NoteShareInfoEntity;
import com.evsaro.night.reader.entity.ShareContentResp;
import com.evsaro.night.reader.entity.ShareEnum;
import com.evsaro.night.reader.module.home.mine.vm.MyNoteModel;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.mine.rx.MyNoteErrorConsumer;
import app.mine.rx.MyNoteShareConsumer;
import app.observer.DataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import share.ShareCallback;
import share.ShareError;

import p6.ResultCallback;

import toast.ToastUtil;

import share.ShareUtils;

/**
 * 笔记详情
 */
@Route(path = "/mine/my/notes/detail")
public class MyNotesDetailActivity extends BaseActivity<MyNoteModel, ActivityMyNotesDetailBinding> implements View.OnClickListener,ShareCallback {

    /**
     * Filled from the launching intent's extras by the ARouter injector, and passed together with
     * noteDetailId to every loadNoteShareInfo call in this class.
     */
    @Autowired
    public String noteId;
    @Autowired
    public String noteDetailId;

    public LoadService loadService;

    /**
     * Every share button is blocked while this is null; hasShareInfo then triggers a reload
     * instead of sharing.
     */
    public NoteShareInfoEntity.NoteShareInfo shareInfo;

    /**
     * Captured by the first share action and reused afterwards, so later shares send the content
     * as it looked at that first capture.
     */
    public Bitmap shareBitmap;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_notes_detail;
    }

    @Override
    public void initData() {
        viewModel.loadNoteShareInfo(noteId, noteDetailId);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_mine_share_note_title));
        binding.setClickListener(this);

        // Wraps rootLayout so LoadSir can show status views over it; tapping a status view reruns
        // the load with the same two ids.
        loadService = LoadSir.getDefault().register(binding.rootLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        viewModel.loadNoteShareInfo(noteId, noteDetailId);
                    }
                }
        );

        viewModel.noteShareInfo.observe(this, new DataObserver(this));
    }

    // 分享完成后上报分享任务
    public final void requestShareReward() {
        // Requests user task "3" on an io thread and handles the result on the main thread,
        // passing the subscription to the view model through addDisposable. Called right after
        // ShareUtils.share and again from onComplete.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).setUserTask("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyNoteShareConsumer(viewModel), new MyNoteErrorConsumer(viewModel)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.iv_wx) {
            // While share info is missing, the tap only starts a reload and returns, so the user
            // must tap again once the data arrives.
            if(!hasShareInfo()) return;
            shareToPlatform(0);
        } else if (v.getId() == R.id.iv_friend_circle) {
            if(!hasShareInfo()) return;
            shareToPlatform(1);
        } else if (v.getId() == R.id.iv_qq) {
            if(!hasShareInfo()) return;
            // Saving to the gallery needs storage access. When write permission is denied, both
            // read and write are requested and saveAndShare runs when PermissionUtils delivers its
            // result.
            if (PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.request(this, new ResultCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> strings) {
                        saveAndShare();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else{
                saveAndShare();
            }
        }
    }

    public final boolean hasShareInfo(){
        if(shareInfo == null){
            viewModel.loadNoteShareInfo(noteId, noteDetailId);
            return false;
        }
        return true;
    }

    /**
     * type is forwarded unchanged to ShareUtils; the two buttons above pass 0 and 1. The content
     * is always a poster with share type 1.
     */
    public final void shareToPlatform(int type) {
        if (shareBitmap == null) {
            shareBitmap = captureView(binding.nestedScrollView);
        }

        ShareContentResp shareContentResp = new ShareContentResp();
        shareContentResp.setBitmap(shareBitmap);
        shareContentResp.setTransaction(ShareEnum.POSTER);
        shareContentResp.setType(type);
        shareContentResp.setShareType(1);
        ShareUtils.share(this, shareContentResp);
        requestShareReward();
    }



    /**
     * Renders the whole scroll content, not just the visible part. The bitmap is the view's width
     * by the sum of the direct children's heights; for example, children of 800 and 1200 px give a
     * 2000 px tall bitmap. RGB_565 has no alpha channel, so the children are painted white first
     * to keep transparent areas from turning black, and they stay white afterwards. A view that
     * hasn't been laid out has zero width or height, which makes createBitmap throw.
     */
    public Bitmap captureView(NestedScrollView view) {
        // 计算出所有的子View高度总和，并将子View背景设为白色
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
            view.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public final void saveAndShare() {

        if (shareBitmap == null) {
            shareBitmap = captureView(binding.nestedScrollView);
        }

        // The name is the current millisecond count plus ".jpg", so each save writes a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        boolean isSuccess = ImageSaver.saveBitmapToGallery(this,
                shareBitmap, fileName);
        if (isSuccess) {
            String absFilePath;
            // The path for the share call is built here, not returned by ImageSaver. Both branches
            // point to DCIM/fileName under external storage: via getExternalStoragePublicDirectory
            // on Android Q and later, and by joining the storage root path before that. When
            // saving fails, nothing is shared and no message is shown.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                absFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + fileName;
            }else{
                absFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator +Environment.DIRECTORY_DCIM + File.separator + fileName;
            }
            // The keys and values are the parameters the shareToQQ call reads. This activity is
            // passed as its listener.
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", absFilePath);
            params.putString("appName","AndroidProject"); //应用名称
            params.putInt("cflag", 2);
            BaseApplication.instance2.tencent.shareToQQ(this, params,this);
        }

    }

    public static final int defaultValue = 0;


    @Override
    public void onWarning(int current) {

    }

    /**
     * Shows a success toast and reports the share task through requestShareReward.
     */
    @Override
    public void onComplete(Object o) {
        ToastUtil.showToast("分享成功");
        requestShareReward();
    }

    @Override
    public void onError(ShareError error) {

    }

    @Override
    public void onCancel() {
        ToastUtil.showToast("取消分享");
    }
}
