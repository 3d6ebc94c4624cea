/*
 * Follows author 2 in the seed, opens the trends tab and taps the avatar on the first 关注 row to
 * reach AuthorHomeActivity. It checks the header texts and the popular list, unfollows and reads
 * the change back from the seed's follows array. It then goes through 作品 to AuthorAllBookActivity
 * and into one book's detail.
 */
package com.evsaro.night.reader.trends;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.evsaro.night.reader.module.home.trends.AuthorAllBookActivity;
import com.evsaro.night.reader.module.home.trends.AuthorHomeActivity;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/**
 * A followed author's avatar in the feed opens their page (fans, works, most played and newest
 * books, followed); unfollowing there reaches the server; 作品 lists all their books, a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorHomeTest {

    @Test
    public void authorPageFollowAndAllBooks() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonArray follows = new JsonArray();
        follows.add("2");
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        user.add("follows", follows);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        TrendsFragment trends = host.trends(server);
        trends.attentionFragment.trendsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_author).performClick();
        AuthorHomeActivity home = (AuthorHomeActivity) host.run(1000);
        assertEquals("主播2", home.binding.tvAuthorName.getText().toString());
        // 粉丝：1 counts the seeded user's follow; 作品：6 matches the six books in the feed.
        assertEquals("粉丝：1", home.binding.tvFans.getText().toString());
        assertEquals("作品：6", home.binding.tvWorks.getText().toString());
        assertEquals("已关注", home.binding.tvAttention.getText().toString());
        // getPopular returns these three books, in this order.
        assertEquals(List.of("宋朝那些年", "寂静森林", "长夜将尽"),
                home.authorInfo.getPopular().stream().map(book -> book.getName()).toList());

        home.binding.tvAttention.performClick();
        host.run(500);
        assertEquals("取关成功", Host.toast());
        assertEquals("+ 关注", home.binding.tvAttention.getText().toString());
        // The follows array is emptied in the seed object, which is the server's live state.
        assertEquals("[]", user.get("follows").toString());

        // Tapping the works count opens the full book list.
        home.binding.tvWorks.performClick();
        AuthorAllBookActivity all = (AuthorAllBookActivity) host.run(1000);
        assertEquals(6, all.adapter.getData().size());
        // All six books are listed, with 夜航 last, at position 5.
        assertEquals("夜航", all.adapter.getData().get(5).getName());
        all.binding.rvAudio.findViewHolderForAdapterPosition(0).itemView.performClick();
        BookDetailActivity detail = (BookDetailActivity) host.run(1000);
        // The first row opens book 26, which BookDetailActivity holds as the string bookId.
        assertEquals("26", detail.bookId);
    }
}
