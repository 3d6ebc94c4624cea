/*
 * Opens the square tab, takes its first category page, and checks the new-book list and the
 * guessed-books list with its change button. Four change clicks go through all ten guessed books
 * and start over. A rank chip then reloads the new books for another period, and "查看全部" must carry
 * that choice into the rank detail as its sortType.
 */
package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * A category page shows 9 new books of the chosen rank type and guessed books three at a
 * time; "换一换" cycles through all ten and starts over; "查看全部" opens the rank detail with the
 * chosen rank type.
 */
@RunWith(RobolectricTestRunner.class)
public class SubSquareTest {

    @Test
    public void rankChipsGuessedBooksAndLookAll() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        main.binding.bottomTabContainer.tabLayout.getChildAt(1).performClick();
        host.run(2000);
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SquareFragment).findFirst().get();
        // Index 0 of the square's fragments is the page for the first category.
        SubSquareFragment page = (SubSquareFragment) square.fragments.get(0);
        assertEquals(9, page.newBookAdapter.getData().size());
        assertEquals(10, page.guessBooks.size());
        // The first shown guessed book is index 0 of the full list of ten.
        assertEquals(page.guessBooks.get(0), page.guessAdapter.getData().get(0));

        // Each click moves three books on: 0 to 2, then 3 to 5, then 6 to 8, then from index 9.
        // Book 9 is therefore first after the third click, and the fourth click starts over at
        // index 0.
        for (int change = 1; change <= 4; change++) {
            page.footerBinding.getRoot().findViewById(R.id.tv_change).performClick();
            if (change == 3) {
                assertEquals(page.guessBooks.get(9), page.guessAdapter.getData().get(0));
            }
        }
        // After starting over, a full group of three is shown again.
        assertEquals(3, page.guessAdapter.getData().size());
        assertEquals(page.guessBooks.get(0), page.guessAdapter.getData().get(0));

        // Chip position 3 maps to period=4 in the request below and to sortType "4" in the detail.
        page.headerBinding.rankTypeList.findViewHolderForAdapterPosition(3).itemView.performClick();
        host.until(() -> "夜雨".equals(page.newBookAdapter.getData().get(0).getName()), 2000);
        // This list asks for page=0 with size=9, matching the 9 new books checked above.
        assertTrue(server.log().contains("POST /api/getHotList type=1 period=4 page=0 size=9"));
        assertEquals("夜雨", page.newBookAdapter.getData().get(0).getName());
        page.headerBinding.getRoot().findViewById(R.id.look_all_tv).performClick();
        SquareRankDetailActivity detail = (SquareRankDetailActivity) host.until(() -> host.front() instanceof SquareRankDetailActivity, 2000);
        // sortType arrives as the string "4", the same period the chip chose.
        assertEquals("4", detail.sortType);
    }
}
