/*
 * Two tests of the points page reached from the mine tab. The first gives the user 25 point
 * records and slows every response, then checks the first page of 20 and the next page that brings
 * the total to 25. It then binds a chat account through the popup and sends the points back,
 * waiting for the new 积分回传 record and a balance of 0. The second opens the page while the service
 * address points elsewhere, so the points never load, and checks that a send-back tap loads them.
 * After each change to the reader.server property, the test clears ServiceFactory's services.
 */
package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.mine.PointRecordActivity;
import com.evsaro.night.reader.module.home.mine.PointRecordFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.http.ServiceFactory;
import server.StandInServer;

/**
 * The points page from the mine tab shows the server's points and pages their records; sending
 * points back first asks for a chat account, then sends them and shows the new record; points missed
 * off the network are loaded again by the send-back tap.
 */
@RunWith(RobolectricTestRunner.class)
public class PointRecordTest {

    @Test
    public void pagedRecordsBindAndSendBack() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonArray records = seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("point_records");
        // Adds 24 deep copies of record 0, named 听书任务2 to 听书任务25, making 25 records. deepCopy
        // keeps the renaming from touching record 0.
        for (int i = 2; i <= 25; i++) {
            JsonObject record = records.get(0).getAsJsonObject().deepCopy();
            record.addProperty("name", "听书任务" + i);
            records.add(record);
        }
        StandInServer server = Host.serve(seed);
        // As over a phone's network: the pages' headers exist before the points arrive.
        server.latencyMs = 150;
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.requireView().findViewById(R.id.ll_point).performClick();
        PointRecordActivity points = (PointRecordActivity) host.run(1000);
        PointRecordFragment fragment = points.pointFragment;
        // With the added latency, the records and the points info arrive separately, so the test
        // waits until both are present.
        host.until(() -> fragment.pointAdapter.getData().size() > 0 && fragment.integralInfo != null, 3000);
        // Page 1 of the pager is the points page that opens first.
        assertEquals(1, points.viewPager.getCurrentItem());
        assertEquals("12000", fragment.headerBinding.integralsText.getText().toString());
        assertEquals(20, fragment.pointAdapter.getData().size());
        // Scrolling to the last of the 20 rows makes the next page load, bringing 5 more to reach
        // 25.
        fragment.binding.pointRecords.scrollToPosition(fragment.pointAdapter.getItemCount() - 1);
        host.until(() -> fragment.pointAdapter.getData().size() > 20, 3000);
        assertEquals(25, fragment.pointAdapter.getData().size());

        // No chat account is bound yet, so this tap opens the popup that asks for one instead of
        // sending points.
        fragment.headerBinding.getRoot().findViewById(R.id.tv_back_point).performClick();
        host.run(500);
        ((EditText) Host.find(R.id.et_account)).setText("chat-user-1");
        ((EditText) Host.find(R.id.et_pwd)).setText("chatpass");
        Host.find(R.id.popup_confirm).performClick();
        // The binding counts as done only once integralInfo carries a non-empty chat id.
        host.until(() -> fragment.integralInfo.getChat_id() != null && !fragment.integralInfo.getChat_id().isEmpty(), 3000);
        assertEquals("chat-user-1", fragment.integralInfo.getChat_id());

        // With the account bound, the second tap starts the send-back; during the 6000 ms run the
        // app must call /api/queryProgress.
        fragment.headerBinding.getRoot().findViewById(R.id.tv_back_point).performClick();
        host.run(6000);
        assertTrue(server.log().stream().anyMatch(line -> line.contains("/api/queryProgress")));
        Host.find(R.id.tv_close).performClick();
        // Closing the dialog should put the new 积分回传 record first and show the whole 12000 as
        // sent, leaving 0.
        host.until(() -> "积分回传".equals(fragment.pointAdapter.getData().get(0).getName())
                && "0".equals(fragment.headerBinding.integralsText.getText().toString()), 3000);
        assertEquals("0", fragment.headerBinding.integralsText.getText().toString());
        assertEquals("积分回传", fragment.pointAdapter.getData().get(0).getName());
    }

    @Test
    public void sendBackLoadsPointsMissedOffTheNetwork() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);
        System.setProperty("reader.server", "http://127.0.0.1:1");
        ServiceFactory.getInstance().services.clear();
        mine.requireView().findViewById(R.id.ll_point).performClick();
        PointRecordFragment fragment = ((PointRecordActivity) host.run(1000)).pointFragment;
        System.setProperty("reader.server", server.url());
        ServiceFactory.getInstance().services.clear();

        fragment.headerBinding.getRoot().findViewById(R.id.tv_back_point).performClick();
        // integralInfo appears only through the load the send-back tap started.
        host.until(() -> fragment.integralInfo != null, 3000);
        assertEquals("12000", fragment.headerBinding.integralsText.getText().toString());
    }
}
