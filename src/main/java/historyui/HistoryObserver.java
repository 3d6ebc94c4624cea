/*
 * Turns the delete-history screen's LiveData values into adapter updates and load states, reading
 * and writing paging and header state kept on DeleteHistoryActivity: pageIndex, pageSize and three
 * booleans that record which day headers are already shown. A null list steps pageIndex back. A
 * non-null page gets at most one header per day bucket since the last load from page 0. It is then
 * set or appended, and the load-more module is told whether another page can follow.
 */
package historyui;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.entity.HistoryMultiItemEntity;
import com.evsaro.night.reader.entity.ListenHistoryListEntity;
import com.evsaro.night.reader.entity.VisitHistoryListEntity;
import com.evsaro.night.reader.module.home.mine.history.DeleteHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.TimeUtils;
import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;

/**
 * The delete-history screen's three streams: type 0 listen records (rows of item type 1), type 1
 * visit records (item type 2), both paged and grouped under 今天/昨天/更早 as on the history tabs;
 * type 2 the type of a finished delete, after which the list loads again from page 0.
 */
public class HistoryObserver implements Observer<Object> {
    public final DeleteHistoryActivity activity;
    public final int type;

    public HistoryObserver(DeleteHistoryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        // Type 2 carries no list: any non-null value means a delete finished, so paging restarts
        // at 0 and initData loads again; null is ignored.
        if (type == 2) {
            if (value != null) {
                activity.pageIndex = 0;
                activity.initData();
            }
            return;
        }
        List<?> list = (List<?>) value;
        // Null is the failure value the consumers publish: on the first page the whole screen
        // shows the error callback, on later pages only load-more fails.
        if (list == null) {
            if (activity.pageIndex == 0) {
                activity.loadService.showCallback(ErrorCallback.class);
            } else {
                activity.adapter.getLoadMoreModule().loadMoreFail();
            }
            // Steps pageIndex back by one, never below 0, e.g. 3 becomes 2 and 0 stays 0.
            activity.pageIndex = Math.max(0, activity.pageIndex - 1);
            return;
        }
        // An empty first page clears the list and ends load-more before showing the empty state;
        // an empty later page falls through and ends load-more below, since 0 is less than
        // pageSize.
        if (activity.pageIndex == 0 && list.isEmpty()) {
            activity.adapter.setList(new ArrayList<>());
            activity.adapter.getLoadMoreModule().loadMoreEnd();
            activity.loadService.showCallback(EmptyCallback2.class);
            return;
        }
        activity.loadService.showSuccess();
        // loadedOnce, refreshing and hasMore mark whether the 今天, 昨天 and 更早 headers were added;
        // clearing them only on page 0 keeps a header from repeating when later pages are
        // appended.
        if (activity.pageIndex == 0) {
            activity.loadedOnce = false;
            activity.refreshing = false;
            activity.hasMore = false;
        }
        List<HistoryMultiItemEntity> items = new ArrayList<>();
        for (Object record : list) {
            try {
                long time, serverTime;
                if (type == 0) {
                    time = ((ListenHistoryListEntity.ListenHistoryList) record).getTime();
                    serverTime = ((ListenHistoryListEntity.ListenHistoryList) record).getServer_time();
                } else {
                    time = ((VisitHistoryListEntity.VisitHistoryList) record).getTime();
                    serverTime = ((VisitHistoryListEntity.VisitHistoryList) record).getServer_time();
                }
                // Only dayDiff values 1, 2 and 3 pick a header, each added before the first record
                // of its bucket; any other value adds the row with no header.
                int dayDifference = TimeUtils.dayDiff(time, serverTime);
                if (dayDifference == 1 && !activity.loadedOnce) {
                    items.add(new HistoryMultiItemEntity(0, "今天"));
                    activity.loadedOnce = true;
                } else if (dayDifference == 2 && !activity.refreshing) {
                    items.add(new HistoryMultiItemEntity(0, "昨天"));
                    activity.refreshing = true;
                } else if (dayDifference == 3 && !activity.hasMore) {
                    items.add(new HistoryMultiItemEntity(0, "更早"));
                    activity.hasMore = true;
                }
                items.add(type == 0
                        ? new HistoryMultiItemEntity(1, (ListenHistoryListEntity.ListenHistoryList) record)
                        : new HistoryMultiItemEntity(2, (VisitHistoryListEntity.VisitHistoryList) record));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activity.pageIndex == 0) {
            activity.adapter.setList(items);
        } else {
            activity.adapter.addData(items);
        }
        // After the list is set, which resets the load-more state.
        if (list.size() < activity.pageSize) {
            // The raw record count is compared, not the item count with headers: e.g. with
            // pageSize 20, a page of 12 records ends load-more, while 20 allows another request.
            activity.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
