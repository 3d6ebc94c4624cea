/*
 * Opens the profile from the mine tab, renames the user and then replaces the avatar twice: once
 * from a gallery pick and once from a camera shot. Robolectric shadows act for the system side:
 * they grant permissions, give content URIs their bytes and deliver activity results. After each
 * upload the view model's avatar is compared with the seed user's avatar field, which the server
 * updates. The first upload is also read back over HTTP to check its size.
 */
package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.EditUserNicknameActivity;
import com.evsaro.night.reader.module.home.mine.UserInfoActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.sousou.night.reader.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import server.StandInServer;

/**
 * The profile from the mine tab; a new nickname is saved at the server and shown on return; a
 * picture from the gallery is cropped square to 200 px, uploaded and saved as the avatar; 拍照 asks
 * the camera app for a picture, which is uploaded and saved as the avatar in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void nicknameAndAvatarComeBack() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        Host.find(R.id.tv_nickname).performClick();
        UserInfoActivity info = (UserInfoActivity) host.run(500);
        assertEquals("夜听者", ((TextView) Host.find(R.id.name_text)).getText().toString());

        Host.find(R.id.ll_nick).performClick();
        EditUserNicknameActivity edit = (EditUserNicknameActivity) host.run(500);
        assertEquals("夜听者", edit.binding.nicknameEditText.getText().toString());
        // Two spaces count as an empty name: the save only shows 昵称不能为空 and the screen stays open.
        edit.binding.nicknameEditText.setText("  ");
        edit.actionBarBinding.textRight.performClick();
        assertEquals("昵称不能为空", Host.toast());
        edit.binding.nicknameEditText.setText("晚风");
        edit.actionBarBinding.textRight.performClick();
        // After the 1000 ms run the edit screen is finishing, and the profile already shows 晚风
        // without being reopened.
        host.run(1000);
        assertTrue(edit.isFinishing());
        assertEquals("修改成功", Host.toast());
        assertEquals("晚风", ((TextView) Host.find(R.id.name_text)).getText().toString());
        assertTrue(server.log().stream().anyMatch(line -> line.contains("updateNickname") && line.contains("nickname=晚风")));

        // Granting both the older storage permission and READ_MEDIA_IMAGES covers the gallery on
        // either API level.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Host.find(R.id.iv_avatar).performClick();
        host.run(300);
        Host.find(R.id.tv_gallery).performClick();
        // Idling the main looper lets the gallery request start, so it can be taken from the
        // shadow.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        // A 400x300 picture; the assertions below expect the upload to be a 200x200 square.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Opening the picked URI now returns the PNG bytes, the way a real media store would.
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers an OK result carrying the picked URI, as the gallery app would.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        host.until(() -> info.viewModel.avatar.getValue() != null, 3000);
        String avatar = seed.getAsJsonArray("users").get(0).getAsJsonObject().get("avatar").getAsString();
        assertEquals(avatar, info.viewModel.avatar.getValue());
        // Downloads the uploaded file from its avatar URL to measure it.
        BufferedImage uploaded = ImageIO.read(new URL(avatar));
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());

        // The device has a camera app, another program, that answers picture requests.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        // Registers an activity that accepts ACTION_IMAGE_CAPTURE with CATEGORY_DEFAULT, since
        // implicit startActivity calls need that category for the request to resolve.
        ComponentName cameraApp = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        Host.find(R.id.iv_avatar).performClick();
        host.run(300);
        Host.find(R.id.tv_take_photo).performClick();
        host.run(500);
        // The last entry in host.external should be the capture request sent to that camera
        // activity.
        Intent camera = host.external.get(host.external.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes its picture where the request says and answers OK.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The request names an EXTRA_OUTPUT URI; JPEG bytes are served there, and the result
        // carries no data because the picture is at that URI.
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(shot, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // Waits until the avatar differs from the gallery upload, which shows the second upload
        // finished.
        host.until(() -> !avatar.equals(info.viewModel.avatar.getValue()), 3000);
        assertTrue(info.viewModel.avatar.getValue().contains("/files/upload/"));
        assertEquals(seed.getAsJsonArray("users").get(0).getAsJsonObject().get("avatar").getAsString(), info.viewModel.avatar.getValue());
    }
}
