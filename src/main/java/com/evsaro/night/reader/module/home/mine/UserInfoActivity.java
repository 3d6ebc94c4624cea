/*
 * Shows and edits the user's profile. The view model loads the user info, and its userInfo and
 * avatar live data drive the screen through observers. Taps lead to nickname editing, an avatar
 * picker popup or a bind-ID popup. A nickname-change event or a bind confirmation reloads the
 * profile. Avatar uploads go through the static uploadAvatar, which turns a content URI into a
 * file path and posts the file as multipart form data on an IO thread. ImageCropEngine supplies
 * the square crop step, with Glide as its image loader.
 */
package com.evsaro.night.reader.module.home.mine;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.AppPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CropFileEngine;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityUserInfoBinding;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.event.ModifyNicknameEvent;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;
import com.evsaro.night.reader.popup.AvatarSelectPopup;
import com.evsaro.night.reader.popup.BindChatIdPopup;
import com.sousou.night.reader.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import app.login.callback.PersonalInfoNoOpConsumer;
import app.login.callback.PersonalInfoUploadConsumer;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.mine.listener.AvatarSelectHandler;
import app.observer.DataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/userinfo")
public class UserInfoActivity extends BaseActivity
        <PersonalInfoViewModel, ActivityUserInfoBinding>
        implements View.OnClickListener {

    /**
     * The nickname tap reads the current name from this field. While it is null, the tap reloads
     * the profile instead of navigating.
     */
    public UserInfoEntity.UserInfo userInfo;
    /**
     * Null or empty means no chat ID is bound. That is the only case in which tapping the bind
     * control opens the popup.
     */
    public String bindChatId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        viewModel.loadUserInfo();
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle("个人资料");
        enableEventBus(true);
        binding.setClickListener(this);

        viewModel.userInfo.observe(this, new DataObserver(this));

        // Each saved avatar goes to AvatarObserver, which loads it as the avatar image.
        viewModel.avatar.observe(this, new AvatarObserver(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_nick) {
            // With no loaded data there is no name to pass, so the tap only retries the load and
            // the user must tap again.
            if (userInfo == null) {
                viewModel.loadUserInfo();
                return;
            }
            // Opens the nickname editor route and passes the current name under the nickname key.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/modify/nickname")
                    .withString("nickname", userInfo.getUser_name())
                    .navigation(this, new AppPrefs(3));
        } else if (v.getId() == R.id.iv_avatar) {
            // Shows the avatar chooser at the bottom of the screen, with an AvatarSelectHandler
            // bound to this activity.
            new AvatarSelectPopup(this, new AvatarSelectHandler(this))
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        }else if (v.getId() == R.id.tv_bind_id) {
            // Taps do nothing once an ID is bound. Otherwise, confirming the popup reloads the
            // profile.
            if (TextUtils.isEmpty(bindChatId)){
                new BindChatIdPopup(this, new BindChatIdPopup.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.loadUserInfo();
                    }
                })
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }

        }
    }

    /**
     * Runs on the main thread for every ModifyNicknameEvent and reloads the profile so the changed
     * name is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyNicknameEvent(ModifyNicknameEvent event) {
        viewModel.loadUserInfo();
    }

    /**
     * The method is static and takes the activity as an argument, so callers outside the activity
     * can start an upload. It returns without uploading when a content URI cannot be turned into a
     * file path.
     */
    public static void uploadAvatar(UserInfoActivity activity, String path) {
        // Only content URIs need resolving. Any other string is used as a file path as it stands.
        if (path.contains("content://")) {
            Uri uri = Uri.parse(path);
            String filePath = null;
            // Resolve a content URI to a file path through the _data column
            if ("content".equals(uri.getScheme())) {
                String[] filePathColumn = {MediaStore.Files.FileColumns.DATA};
                ContentResolver resolver = activity.getContentResolver();
                // A null cursor, an empty result or a missing _data column all leave filePath
                // null.
                Cursor cursor = resolver.query(uri, filePathColumn, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    // The cursor is closed inside the null check, so it is released whether or not
                    // a row was read.
                    cursor.close();
                }
            }
            // With no resolvable file there is nothing to send, so the upload is dropped and no
            // consumer is called.
            if (filePath == null) {
                return;
            }
            path = filePath;
        }
        PersonalInfoViewModel viewModel = activity.viewModel;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(path);
        builder.setType(MultipartBody.FORM);
        // OkHttp reads the file contents when the request is sent, not when this body is built.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives one form field named file, which carries the file's own name as its
        // filename.
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
        // The upload runs on an IO thread and both consumers run on the main thread. Success goes
        // to PersonalInfoUploadConsumer and errors go to PersonalInfoNoOpConsumer. The
        // subscription is handed to the view model through addDisposable.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).uploadFile(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalInfoUploadConsumer(viewModel), new PersonalInfoNoOpConsumer(viewModel)));
    }

    /**
     * Crop step for the picture picker: the output is square with a 1:1 ratio, the bottom controls
     * are hidden and the result is capped at 200 by 200 pixels. Glide loads the images shown
     * inside the crop screen.
     */
    public class ImageCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {

            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.withAspectRatio(1, 1);
            options.withMaxResultSize(200, 200);

            UCrop crop = UCrop.of(srcUri, destinationUri, dataSource);
            crop.withOptions(options);
            crop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Preview images are loaded at a fixed size of 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes a bitmap no larger than the size the crop screen asks for, then
                    // hands it to the callback.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new com.bumptech.glide.request.target.CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                                @Override
                                public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
                                    Bitmap bitmap = (Bitmap) resource;
                                    if (call != null) {
                                        call.onCall(bitmap);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (call != null) {
                                        // When Glide clears the target, the callback gets null to
                                        // signal that no bitmap is available any more.
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // UCrop is launched from the fragment's host activity and delivers its result to the
            // fragment under requestCode.
            crop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
