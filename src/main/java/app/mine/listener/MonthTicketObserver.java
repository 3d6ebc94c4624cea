/*
 * Updates MonthTicketDetailActivity from two observed sources, chosen by type. The ticket summary
 * sets a header with the vote count bolded and enlarged, plus a line with today's count. Pages of
 * ticket records drive load-more, the LoadSir state and the record adapter. Paging reads
 * activity.pageIndex and pageSize, so pageIndex must match the page that was requested, as
 * MonthTicketCallback does by resetting it to 0 before reloading.
 */
package app.mine.listener;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.ActivityMonthTicketDetailBinding;
import com.evsaro.night.reader.entity.UserMonthTicketEntity;
import com.evsaro.night.reader.module.home.mine.MonthTicketDetailActivity;
import com.sousou.night.reader.R;

import java.util.List;

import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;

public final class MonthTicketObserver implements Observer {
    // 0: ticket summary, otherwise: ticket record page
    public final int type;
    public final MonthTicketDetailActivity activity;

    public MonthTicketObserver(MonthTicketDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                UserMonthTicketEntity.UserMonthTicket data = (UserMonthTicketEntity.UserMonthTicket) value;
                // A null summary leaves the header and today's count untouched.
                if (data != null) {
                    String text = String.valueOf(data.getUser_vote_record());
                    TextView headerText = ((ActivityMonthTicketDetailBinding) activity.binding).headerText;
                    String monthTicket = activity.getString(R.string.month_ticket_count, data.getUser_vote_record());
                    // the count starts after the 4-character prefix of the formatted text
                    final int start = 4;
                    // For example, a vote record of 125 gives the text "125", so both spans cover
                    // characters 4 to 7 of the formatted string.
                    final int end = start + text.length();
                    // getDimension returns pixels, which matches the unit the int AbsoluteSizeSpan
                    // constructor uses by default.
                    int size = (int)activity.getResources().getDimension(R.dimen.font_16);
                    SpannableString spannableString = new SpannableString(monthTicket);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    headerText.setText(spannableString);
                    ((ActivityMonthTicketDetailBinding) activity.binding).emptyText.setText(activity.getString(R.string.today_ticket_count, "" + data.getUser_count_vote_record()));
                }
                break;
            default:
                List recordList = (List) value;
                ((ActivityMonthTicketDetailBinding) activity.binding).refreshLayout.i();
                // On failure, the first page shows the error view and later pages report a load-more failure
                // instead. pageIndex then steps back by one, never below 0.
                if (recordList == null) {
                    if (activity.pageIndex == 0) {
                        activity.loadService.showCallback(ErrorCallback.class);
                    } else {
                        activity.recordAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    activity.pageIndex = Math.max(0, activity.pageIndex - 1);
                } else {
                    // A short page ends load-more. With pageSize 10, 10 records keep it open and 7
                    // records end it.
                    if (recordList.size() < activity.pageSize) {
                        activity.recordAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        activity.recordAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Only an empty first page shows the empty view. An empty later page has
                    // already ended load-more above and keeps the rows shown so far.
                    if (activity.pageIndex == 0 && recordList.size() == 0) {
                        activity.loadService.showCallback(EmptyCallback2.class);
                    } else {
                        activity.loadService.showSuccess();
                        // Page 0 replaces the adapter's rows, and later pages append to them.
                        if (activity.pageIndex == 0) {
                            activity.recordAdapter.setList(recordList);
                        } else {
                            activity.recordAdapter.addData(recordList);
                        }
                    }
                }
                break;
        }
    }
}
