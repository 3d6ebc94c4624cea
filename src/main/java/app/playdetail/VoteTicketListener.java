/*
 * When the vote popup reports a vote, reloads the book detail through the activity's
 * BookDetailViewModel for the bookId captured at construction; the constructor parameter named
 * fragment is the activity.
 */
package app.playdetail;

import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;

public class VoteTicketListener implements VoteMonthTicketBottomPopup.VoteMonthTicketCallback {

    public final BookDetailActivity activity;
    public final String bookId;

    public VoteTicketListener(BookDetailActivity fragment, String id) {
        activity = fragment;
        bookId = id;
    }

    @Override
    public void onTicketVoted() {
        ((BookDetailViewModel) activity.viewModel).loadBookDetail(bookId);
    }
}
