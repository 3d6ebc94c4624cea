/*
 * Observes two kinds of data for FavAuthorsActivity, picked by type. A followed-author list drives
 * the LoadSir state and the adapter. An unfollow result removes the matching row from the adapter.
 */
package app.mine.listener;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.module.home.mine.FavAuthorsActivity;

import java.util.List;

import toast.ToastUtil;
import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;

public final class FavAuthorsObserver implements Observer {
    // 0: followed author list, otherwise: unfollow result
    public final int type;
    public final FavAuthorsActivity activity;

    public FavAuthorsObserver(FavAuthorsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                List authors = (List) value;
                // A null list is treated as a failed load and shows the error view. An empty list
                // shows the empty view instead.
                if (authors == null)
                    activity.loadService.showCallback(ErrorCallback.class);
                else if (authors.size() == 0)
                    activity.loadService.showCallback(EmptyCallback2.class);
                else {
                    activity.loadService.showSuccess();
                    activity.adapter.setList(authors);
                }
                break;
            default:
               Integer integer = (Integer) value;
                // A failed unfollow posts null. Any value other than 2 leaves the list as it is.
                if (integer != null && integer == 2) {
                    ToastUtil.show("取关成功");
                    // Scans activity.authors for the entry whose id equals activity.authorName and
                    // removes only the first match. The index found in activity.authors is passed
                    // to the adapter, so both must hold rows in the same order. If nothing
                    // matches, nothing is removed.
                    for (int i2 = 0; i2 < activity.authors.size(); i2++) {
                        if (activity.authorName.equals(activity.authors.get(i2).getId())) {
                            activity.adapter.removeAt(i2);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
