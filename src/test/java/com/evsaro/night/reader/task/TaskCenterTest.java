/*
 * Opens the task center from the mine tab's second expand row and checks its three sign-in slots,
 * seven daily tasks, total and broadcast text. It then checks in once through tv_sign_btn and the
 * popup's confirm, reads the result back from the seeded user object, tries again after closing
 * the result view, and follows one daily task row.
 */
package com.evsaro.night.reader.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.mine.MyNotesActivity;
import com.evsaro.night.reader.module.task.TaskCenterActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * With 700 s listened the first slot (600 s) is checked in through the reward video,
 * adding its points and leaving two; the next (1200 s) is not reached and says so; the daily tasks
 * show today's points and lead to their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    @Test
    public void checkInThroughAdThenNotReached() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.binding.expandRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        TaskCenterActivity tasks = (TaskCenterActivity) host.run(1500);
        assertEquals(3, tasks.signAdapter.getData().size());
        assertEquals(7, tasks.taskAdapter.getData().size());
        // getTotalText reads 20 before any check-in is made.
        assertEquals("20", tasks.binding.getTotalText.getText().toString());
        assertEquals("听友甲完成听书任务获得30积分", tasks.binding.broadcastMarqueeView.items.get(0).toString());

        tasks.findViewById(R.id.tv_sign_btn).performClick();
        host.run(300);
        // The confirm in the popup starts the check-in; the result is read straight from the seed
        // user JSON, which the server updates.
        Host.find(R.id.popup_confirm).performClick();
        host.run(1500);
        // signed_today now lists slot 1, and the integral reads 12010 once the slot's points are
        // added.
        assertEquals("[\"1\"]", user.get("signed_today").toString());
        assertEquals(12010, user.getAsJsonObject("profile").get("integral").getAsInt());
        assertEquals("今日还剩2次打卡", ((TextView) Host.find(R.id.tv_sign_count)).getText().toString());
        // The first slot's isset flag is 1 in the adapter's data as well, not only on the server.
        assertEquals(1, tasks.signAdapter.getData().get(0).getIsset());

        // The result view is closed before tapping again; the next slot is out of reach, so the
        // tap answers with a toast instead of a popup.
        Host.find(R.id.iv_close).performClick();
        host.run(1000);
        tasks.findViewById(R.id.tv_sign_btn).performClick();
        assertEquals("收听时长不足，继续收听后再来打卡吧", Host.toast());

        // The status button on row 2 belongs to the task that opens MyNotesActivity.
        tasks.binding.taskRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_status).performClick();
        assertTrue(host.run(1000) instanceof MyNotesActivity);
    }
}
