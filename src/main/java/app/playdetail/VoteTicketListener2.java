/*
 * Vote callback for the detail screen that reloads the book detail after a month ticket is cast.
 */
package app.playdetail;

import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;

public class VoteTicketListener2 implements VoteMonthTicketBottomPopup.VoteMonthTicketCallback {
    public final PlayDetailActivity activity;
    /**
     * Captured at construction and used for the reload, rather than the activity's current bookId.
     */
    public final String bookId;

    public VoteTicketListener2(PlayDetailActivity playDetailActivity, String string2) {
        this.activity = playDetailActivity;
        this.bookId = string2;
    }

    /**
     * Each successful vote asks the view model for a fresh detail of that book.
     */
    @Override
    public void onTicketVoted() {
        PlayDetailActivity playDetailActivity = this.activity;
        int n = PlayDetailActivity.DEFAULT_INDEX;
        ((BookDetailViewModel)playDetailActivity.viewModel).loadBookDetail(this.bookId);
    }
}
