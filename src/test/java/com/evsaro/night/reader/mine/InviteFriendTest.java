package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.InviteFriendActivity;
import com.evsaro.night.reader.module.home.mine.InviteFriendListActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.StandInServer;

/**
 * The mine tab counts the friend who registered with the user's code; the invite
 * poster's QR code leads to the server's invite link, in the poster saved to the gallery too (the
 * save asks for the storage permissions it lacks, and says when the gallery takes nothing); the
 * link is copied with its text; the invite list shows that friend and the book they listen to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InviteFriendTest {

    private static String qr(Bitmap image) throws Exception {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void posterCopyAndInvitedFriends() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonObject friend = JsonParser.parseString("{\"id\": 2, \"phone\": \"13800000002\", \"invite_code\": \"YT10001\","
                + " \"addtime\": \"2026-12-10 20:00\", \"profile\": {\"user_name\": \"小雨\"}, \"listen_history\": [{\"id\": \"2\", \"days_ago\": 0}]}").getAsJsonObject();
        seed.getAsJsonArray("users").add(friend);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        assertEquals("已邀请1人", mine.binding.tvInviteUserCount.getText().toString());
        mine.binding.expandRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        InviteFriendActivity invite = (InviteFriendActivity) host.run(1000);
        String link = qr(((BitmapDrawable) ((ImageView) invite.binding.pager.getChildAt(0).findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        assertEquals(server.url() + "/invite/YT10001", link);

        // Allowed to read but not to write, the save asks for both first.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        invite.binding.clDownload.performClick();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(shadowOf(invite).getLastRequestedPermission().requestedPermissions));

        // The poster saved to the gallery is the card as it shows, with a QR code that leads to the same link.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.binding.clDownload.performClick();
        assertEquals("邀请海报已保存手机相册", Host.toast());
        try (Cursor row = invite.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            row.moveToFirst();
            Uri poster = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(row.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            assertEquals(link, qr(BitmapFactory.decodeStream(invite.getContentResolver().openInputStream(poster))));
        }

        // A gallery that takes no new picture: the save says it failed.
        Robolectric.setupContentProvider(FullGallery.class, MediaStore.AUTHORITY);
        invite.binding.clDownload.performClick();
        assertEquals("邀请海报保存失败", Host.toast());

        invite.binding.linkInvite.performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我在听书，邀请你一起来听：\n" + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        invite.finish();
        host.run(500);
        mine.binding.bottomRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        InviteFriendListActivity list = (InviteFriendListActivity) host.run(1000);
        assertEquals("2", list.bookAdapter.getData().get(0).getId());
        assertEquals("小雨", list.recordAdapter.getData().get(0).getUser_name());
        list.binding.friendListeningList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("com.evsaro.night.reader.module.detail.BookDetailActivity", host.run(1000).getClass().getName());
    }

    /** A media store that refuses every new row. */
    public static class FullGallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
