/*
 * Shows a three-button popup for choosing an avatar source: gallery, camera or cancel. Gallery and
 * camera both cast the callback to AvatarSelectHandler and take its UserInfoActivity. They then
 * open PictureSelector with that activity's crop engine and pass the result to a listener built
 * with the same activity. Every button dismisses the popup, whether or not a callback was given.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.evsaro.night.reader.module.home.mine.UserInfoActivity;
import com.sousou.night.reader.R;

import app.mine.listener.AvatarCropCallback;
import app.mine.listener.AvatarCropResultListener;
import app.mine.listener.AvatarSelectHandler;

import razerdp.basepopup.BasePopupWindow;

public class AvatarSelectPopup extends BasePopupWindow {

    public TextView galleryButton;
    public TextView takePhotoButton;

    public interface AvatarSelectCallback {
    }

    /**
     * The callback must be an AvatarSelectHandler; any other non-null implementation throws
     * ClassCastException when the gallery or camera button is clicked.
     */
    public AvatarSelectPopup(Context context,
                             AvatarSelectCallback callback) {
        super(context);
        setContentView(R.layout.popup_avatar_select);
        galleryButton = findViewById(R.id.tv_gallery);
        takePhotoButton = findViewById(R.id.tv_take_photo);
        TextView cancelButton = findViewById(R.id.tv_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    UserInfoActivity activity = ((AvatarSelectHandler) callback).activity;
                    // Uses the system gallery, so the result arrives through forSystemResult
                    // rather than forResult as with the camera.
                    PictureSelector.create(activity)
                            .openSystemGallery(SelectMimeType.ofImage())
                            .setSelectionMode(1)
                            .setCropEngine(activity.new ImageCropEngine())
                            .forSystemResult(new AvatarCropResultListener(activity));
                }
                dismiss();
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    UserInfoActivity activity = ((AvatarSelectHandler) callback).activity;
                    PictureSelector.create(activity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(activity.new ImageCropEngine())
                            .forResult(new AvatarCropCallback(activity));
                }
                dismiss();
            }
        });
    }
}
