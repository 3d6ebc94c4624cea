package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.InviteFriendActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The mine tab logged in shows the server's user, its two notice lines and the grid (with the
 * points mall, as mall_type is 1); on a tall screen the native ad (the ad stand-in's) sits below;
 * the app code is copied; the invite entry opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MineTabTest {

    @Test
    public void summaryNoticesCopyAndInvite() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);

        assertEquals("夜听者", mine.titleView.getText().toString());
        assertTrue(Host.texts().containsAll(java.util.List.of("Lv.3", "12000", "8.50", "ID：YT10001")));
        assertEquals(3, mine.expandAdapter.getData().size());
        assertEquals("听友甲完成听书任务获得30积分", mine.binding.rollNoticeFlipper.items.get(0).toString());
        assertEquals("听友丙连续签到7天获得100积分", mine.binding.rollNoticeExtraFlipper.items.get(0).toString());
        assertEquals("广告", ((TextView) mine.adContainer.getChildAt(0)).getText().toString());

        Host.find(R.id.tv_app_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) mine.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YT10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        mine.binding.expandRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(host.run(500) instanceof InviteFriendActivity);
    }
}
