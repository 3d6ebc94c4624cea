/*
 * When the progress popup closes, restarts the point records from page 0 and reloads the integral
 * info through the host activity.
 */
package app.mine.listener;

import com.evsaro.night.reader.module.home.mine.PointRecordActivity;
import com.evsaro.night.reader.module.home.mine.PointRecordFragment;
import com.evsaro.night.reader.popup.ProgressPopup;

public class ProgressCallback implements ProgressPopup.OnCloseListener {
    public final PointRecordFragment fragment;

    public ProgressCallback(PointRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        // page is reset before loadRecords, so the reload starts from the first page.
        fragment.page = 0;
        fragment.loadRecords();
        // The cast is guarded, so a host that is not a PointRecordActivity only prints a trace.
        // The record reload has already been started by then.
        try {
            ((PointRecordActivity) fragment.getActivity()).viewModel.loadIntegralInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
