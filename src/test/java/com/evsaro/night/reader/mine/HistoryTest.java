package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.evsaro.night.reader.module.home.mine.history.DeleteHistoryActivity;
import com.evsaro.night.reader.module.home.mine.history.ListenHistoryActivity;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Listen and visit records grouped by day; a listen record opens the player; the delete screen
 * wants a choice, then deletes the chosen record at the server, and both screens show the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Turns mixed items into strings: item type 0 gives the day header, type 1 the listen record's
     * name, and any other type the visit record's name; a header 今天 followed by a listen record 夜航
     * gives ["今天", "夜航"].
     */
    private static List<String> rows(List<HistoryMultiItemEntity> data) {
        List<String> rows = new ArrayList<>();
        for (HistoryMultiItemEntity item : data) {
            rows.add(item.getItemType() == 0 ? item.getHistoryHeader()
                    : item.getItemType() == 1 ? item.getListenHistoryList().getName() : item.getVisitHistoryList().getName());
        }
        return rows;
    }

    @Test
    public void groupedListsPlayAndDelete() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);
        Host.find(R.id.ll_history).performClick();
        ListenHistoryActivity history = (ListenHistoryActivity) host.run(1000);
        // The listen tab has three day groups, each with one record under its header.
        assertEquals(List.of("今天", "夜航", "昨天", "雾港疑案", "更早", "第七封信"),
                rows(history.listenFragment.listenHistoryAdapter.getData()));

        // Switches to the visit tab without animation; the 500 ms run lets its list load.
        history.binding.viewPager.setCurrentItem(1, false);
        host.run(500);
        assertEquals(List.of("今天", "山中来信", "更早", "长安旧事"), rows(history.visitFragment.visitHistoryAdapter.getData()));

        Host.find(R.id.clean_iv).performClick();
        DeleteHistoryActivity delete = (DeleteHistoryActivity) host.run(1000);
        // The type "2" reached here matches the "type=2" checked later in the server's
        // deleteHistory log line.
        assertEquals("2", delete.historyType);
        Host.find(R.id.tv_delete).performClick();
        // A delete tap with nothing chosen only shows this toast and sends nothing.
        assertEquals("请选择要删除的记录", Host.toast());
        RecyclerView list = delete.recyclerView;
        // Position 0 is the 今天 header, so position 1 is its only record, 山中来信; once it is deleted
        // the header goes too, leaving 更早 and 长安旧事.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.find(R.id.tv_delete).performClick();
        host.run(1000);
        assertTrue(server.log().stream().anyMatch(line -> line.contains("deleteHistory") && line.contains("type=2 ids=2")));
        assertEquals(List.of("更早", "长安旧事"), rows(delete.adapter.getData()));

        // Going back should show this same history instance again; the 1000 ms run lets it reload
        // its visit list.
        assertEquals(history, host.back());
        host.run(1000);
        assertEquals(List.of("更早", "长安旧事"), rows(history.visitFragment.visitHistoryAdapter.getData()));

        history.binding.viewPager.setCurrentItem(0, false);
        host.run(500);
        // On the listen tab, position 1 is 夜航, the record under 今天, and it opens the player for
        // book 1.
        history.listenFragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        PlayDetailActivity play = (PlayDetailActivity) host.run(1000);
        assertEquals("1", play.bookId);
    }
}
