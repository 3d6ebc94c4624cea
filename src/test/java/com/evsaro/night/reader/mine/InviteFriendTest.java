package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * E9: the invite poster's QR code leads to the server's invite link, which is copied with its text;
 * the invite list shows the friend who registered with the user's code and the book they listen to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteFriendTest {

    @Test
    public void posterCopyAndInvitedFriends() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonObject friend = JsonParser.parseString("{\"id\": 2, \"phone\": \"13800000002\", \"invite_code\": \"YT10001\","
                + " \"addtime\": \"2026-12-10 20:00\", \"profile\": {\"user_name\": \"小雨\"}, \"listen_history\": [{\"id\": \"2\", \"days_ago\": 0}]}").getAsJsonObject();
        seed.getAsJsonArray("users").add(friend);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.binding.expandRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        InviteFriendActivity invite = (InviteFriendActivity) host.run(1000);
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.binding.pager.getChildAt(0).findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.url() + "/invite/YT10001", link);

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
}
