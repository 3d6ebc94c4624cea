/*
 * Feeds InviteFriendListActivity from two observed sources, chosen by type. A book list fills the
 * header adapter. Pages of invite records drive load-more, the LoadSir state and the record
 * adapter. The activity's page field tells which page a response belongs to, and it is corrected
 * here on failure.
 */
package app.mine.listener;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.entity.InviteFriendRecordEntity;
import com.evsaro.night.reader.module.home.mine.InviteFriendListActivity;

import java.util.List;

import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;

public final class InviteFriendListObserver implements Observer {
    // 0: header list, otherwise: invite record page
    public final int type;
    public final InviteFriendListActivity activity;

    public InviteFriendListObserver(InviteFriendListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                List bookList = (List) value;
                // A null header list leaves the current one on screen.
                if (bookList != null)
                    activity.bookAdapter.setList(bookList);
                break;
            default:
                InviteFriendRecordEntity.InviteFriendRecord data = (InviteFriendRecordEntity.InviteFriendRecord) value;
                // A null record and a null help_detailed list both count as failure. The error
                // view shows and page steps back, for example from 2 to 1, while 0 stays 0.
                if (data == null || data.getHelp_detailed() == null) {
                    activity.loadService.showCallback(ErrorCallback.class);
                    activity.recordAdapter.getLoadMoreModule().loadMoreFail();
                    activity.page = Math.max(0, activity.page - 1);
                } else {
                    // A page shorter than pageSize ends load-more. For example, with pageSize 20,
                    // 20 rows keep it open and 19 end it.
                    if (data.getHelp_detailed().size() < activity.pageSize)
                        activity.recordAdapter.getLoadMoreModule().loadMoreEnd();
                    else
                        activity.recordAdapter.getLoadMoreModule().loadMoreComplete();
                    if (activity.page == 0 && data.getHelp_detailed().size() == 0) {
                        // EmptyInviteTransport is registered just before the empty view is shown,
                        // so its texts and invite action are set on it.
                        activity.loadService.setCallBack(EmptyCallback2.class, new EmptyInviteTransport(activity));
                        activity.loadService.showCallback(EmptyCallback2.class);
                    } else {
                        activity.loadService.showSuccess();
                        // Page 0 replaces the adapter's rows, and later pages append to them.
                        if (activity.page == 0) {
                            activity.recordAdapter.setList(data.getHelp_detailed());
                        } else {
                            activity.recordAdapter.addData(data.getHelp_detailed());
                        }
                    }
                }
                break;
        }
    }
}
