/*
 * Builds an invite screen whose poster pages sit in a ViewPager, and shares or saves the poster
 * currently on screen. initData asks the view model to load invite data, and DataObserver observes
 * the view model's inviteFriend value. Each action first passes checkInviteInfo, which refuses and
 * triggers a reload while inviteFriend is null. The poster image comes from captureView, which
 * copies the pager's drawing cache, and then goes to WeChat through ShareUtils, to QQ after a
 * gallery save, or into MediaStore. As ShareCallback, the activity receives QQ share results, and
 * onActivityResult also forwards activity results to ShareHelper.
 */
package com.evsaro.night.reader.module.home.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import app.mine.listener.InviteFriendCallback;
import app.observer.DataObserver;
import app.util.ImageSaver;
import app.util.PermissionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.databinding.ActivityInviteFriendBinding;
import com.evsaro.night.reader.entity.InviteFriendEntity;
import com.evsaro.night.reader.entity.ShareContentResp;
import com.evsaro.night.reader.entity.ShareEnum;
import com.evsaro.night.reader.module.home.mine.adapter.ViewPageTransform;
import com.evsaro.night.reader.module.home.mine.vm.FriendListeningModel;
import com.sousou.night.reader.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import share.ShareCallback;
import share.ShareError;
import share.ShareHelper;

import p6.ResultCallback;

import toast.ToastUtil;

import share.ShareUtils;

@Route(path = "/mine/invite/friend")
public class InviteFriendActivity extends BaseActivity<FriendListeningModel, ActivityInviteFriendBinding>
        implements View.OnClickListener , ShareCallback {

    /**
     * Checked before each action and read by the link copy. This class never assigns it, so it
     * stays null until it is set from outside.
     */
    public InviteFriendEntity.InviteFriend inviteFriend;
    /**
     * Holds the most recently captured poster and is overwritten on each share or save.
     */
    public Bitmap bitmap;

    @Override
    public void initData() {
        viewModel.loadInviteFriend();
    }

    @Override
    public void initView() {
        setTitle("分享美好 传递价值");
        binding.setClickListener(this);
        binding.pager.setOffscreenPageLimit(3);
        // setPageMargin takes pixels, so this is a raw 20-pixel gap between pages, not a dp value.
        binding.pager.setPageMargin(20);
        binding.pager.setPageTransformer(true, new ViewPageTransform());
        viewModel.inviteFriend.observe(this, new DataObserver(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qq_friends:
                if(checkInviteInfo()) {
                    // When write access is missing, both read and write access are requested.
                    // onResult then calls shareToQq without looking at its data argument.
                    if(PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        PermissionUtils.request(this, new ResultCallback() {
                            @Override
                            public void onResult(Object data) {
                                shareToQq();
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        shareToQq();
                    }
                }
                break;
            case R.id.wechat_timeline:
                if(checkInviteInfo()) {
                    // The timeline button passes type 1 and the friends button passes type 0 to
                    // the same method.
                    shareToWechat(1);
                }
                break;
            case R.id.wechat_friends:
                if(checkInviteInfo()) {
                    shareToWechat(0);
                }
                break;
            case R.id.cl_download:
                if(checkInviteInfo()) {
                    // The request runs if either permission is missing, with an
                    // InviteFriendCallback built on this activity. Only when both are held is the
                    // poster saved at once.
                    if (PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            PermissionUtils.isPermissionDenied(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionUtils.request(this, new InviteFriendCallback(this),
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        saveToMediaStore();
                    }
                }
                break;
            case R.id.link_invite:
                if(checkInviteInfo()) {
                    // The clipboard text is the description, a newline, then the link.
                    String content = inviteFriend.getTxt_desc() + "\n" +
                            inviteFriend.getLink();
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", content);
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.show("复制成功");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Enables the pager's drawing cache, reads it and copies it with Bitmap.createBitmap before
     * the cache is destroyed and disabled, so later frames are not cached. Returns null when no
     * cache was produced or the cache was already recycled.
     */
    public final Bitmap captureView() {
        Bitmap answerBitmap = null;
        ActivityInviteFriendBinding rootView = binding;
        View view = rootView.pager;
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        Bitmap drawCache = view.getDrawingCache();
        if (null != drawCache && !drawCache.isRecycled()) {
            answerBitmap = Bitmap.createBitmap(drawCache);
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return answerBitmap;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_invite_friend;
    }

    /**
     * Returns false and starts another load when no invite data is present. The tap is dropped,
     * and the action works on a later tap once the data is in place.
     */
    public final boolean checkInviteInfo() {
        if(inviteFriend == null) {
            viewModel.loadInviteFriend();
            return false;
        }
        return true;
    }

    public final void shareToWechat(int type) {
        bitmap = captureView();

        // The poster is sent as a bitmap with transaction POSTER. The type argument picks the
        // WeChat target, and shareType is fixed at 1.
        ShareContentResp shareImage = new ShareContentResp();
        shareImage.setBitmap(bitmap);
        shareImage.setTransaction(ShareEnum.POSTER);
        shareImage.setType(type);
        shareImage.setShareType(1);
        ShareUtils.share(this, shareImage);
    }

    public final void shareToQq() {
        bitmap = captureView();
        // The name is the current time in milliseconds plus ".jpg", for example "1234567.jpg",
        // which keeps names apart across taps made in different milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        // The share only happens when the gallery save reports success; a failed save shares
        // nothing and shows no message.
        if(ImageSaver.saveBitmapToGallery(this, bitmap, fileName)) {
            String filePath;
            // The path is rebuilt here instead of being returned by ImageSaver. Both branches
            // point at fileName inside DCIM: on Android 10 and later through the public-directory
            // call, and earlier by joining the external storage root with DCIM.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + File.separator + fileName;
            } else {
                filePath = Environment.getExternalStorageDirectory().getPath() +
                        File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName;
            }

            // The parameters point the QQ share at the local image file. Results reach this
            // activity through its ShareCallback methods and onActivityResult.
            final Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", filePath);
            params.putString("appName", "AndroidProject");
            params.putInt("cflag", 2);
            BaseApplication.instance2.tencent.shareToQQ(InviteFriendActivity.this, params, InviteFriendActivity.this);
        }
    }

    /**
     * Writes the current poster into the shared image collection and toasts whether it worked. On
     * Android 10 and later the row gets RELATIVE_PATH DCIM and the system places the file; earlier
     * versions store the full DCIM file path in the DATA column. saved stays false if insert
     * returns null, no stream opens or compress fails. An exception from flush or close in the
     * finally block is caught by the outer catch and is also reported as a failure.
     */
    public final void saveToMediaStore() {
        bitmap = captureView();
        String fileName = System.currentTimeMillis() + ".jpg";
        boolean saved = false;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);//设置文件名
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");//设置文件类型
            //设置路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() +
                        File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName);
            }

            //EXTERNAL_CONTENT_URI代表外部存储器，该值不变
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = getContentResolver();
            Uri insertUri = resolver.insert(uri, contentValues);

            OutputStream os = null;
            try {
                if (insertUri != null) {
                    os = resolver.openOutputStream(insertUri);
                    if (os != null) {
                        // Quality 100 is the highest JPEG quality, and compress returns whether
                        // the image was written to the stream.
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    os.flush();
                    os.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }

        ToastUtil.show(saved ? "邀请海报已保存手机相册" : "邀请海报保存失败");
    }

    /**
     * Cancel and completion each log and show a toast; onError and onWarning do nothing.
     */
    @Override
    public void onCancel() {
        Log.d("InviteFriendActivity", "share result " + "取消分享");
        ToastUtil.show("取消分享");
    }

    @Override
    public void onComplete(Object o) {
        Log.d("InviteFriendActivity", "share result " + "分享成功");
        ToastUtil.show("分享成功");
    }

    @Override
    public void onError(ShareError shareError) {

    }

    @Override
    public void onWarning(int i) {

    }

    /**
     * Every result goes to ShareHelper.onActivityResultData. A result is also passed to
     * handleResultData only when it carries request code 10100 and one of the three result codes
     * listed; all other combinations stop after the first call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareHelper.onActivityResultData(requestCode, resultCode, data, this);
        // QQ share request code and its result codes
        if (requestCode == 10100) {
            switch (resultCode) {
                case 10103:
                case 10104:
                case 11103:
                    ShareHelper.handleResultData(data, this);
                    break;
            }
        }
    }
}
