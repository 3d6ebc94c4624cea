/*
 * Opens the check-in page from the mine tab's total-sign row and then the medal popup from the
 * sign header's grade text. It checks the popup's three texts against the seeded server. Each
 * answer is delayed by 150 ms, so the test waits first for the header binding and then for tv_top
 * to be filled.
 */
package com.evsaro.night.reader.rank;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.mine.PointRecordActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The check-in page's medal popup shows the server's medal, the next one and its rule. */
@RunWith(RobolectricTestRunner.class)
public class MedalRankTest {

    @Test
    public void medalAndNextMedal() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        // Delays every answer by 150 ms so views lay out before their data arrives.
        server.latencyMs = 150;
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.requireView().findViewById(R.id.ll_total_sign).performClick();
        PointRecordActivity points = (PointRecordActivity) host.run(1000);
        // signHeaderBinding stays null until the sign fragment has built its header, so the click
        // below has to wait for it.
        host.until(() -> points.signFragment.signHeaderBinding != null, 3000);
        points.signFragment.signHeaderBinding.getRoot().findViewById(R.id.tv_user_grade).performClick();
        host.until(() -> !((TextView) Host.find(R.id.tv_top)).getText().toString().isEmpty(), 3000);

        assertEquals("铜牌听友", ((TextView) Host.find(R.id.tv_top)).getText().toString());
        // The expected text is built from the app's own text_up_medal resource with the next
        // medal's name, so the check does not depend on the format wording.
        assertEquals(points.getString(R.string.text_up_medal, "银牌听友"), ((TextView) Host.find(R.id.tv_grade_txt)).getText().toString());
        assertEquals("累计签到10次升级银牌听友", ((TextView) Host.find(R.id.tv_content)).getText().toString());
    }
}
