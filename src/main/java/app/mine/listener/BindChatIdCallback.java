/*
 * When the bind chat id popup is confirmed, reloads the integral info through the host activity's
 * view model.
 */
package app.mine.listener;

import com.evsaro.night.reader.module.home.mine.PointRecordActivity;
import com.evsaro.night.reader.module.home.mine.PointRecordFragment;
import com.evsaro.night.reader.popup.BindChatIdPopup;

public class BindChatIdCallback implements BindChatIdPopup.ConfirmListener {
    public final PointRecordFragment fragment;

    public BindChatIdCallback(PointRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment must be attached to a PointRecordActivity, or getActivity and the cast fail.
     */
    @Override
    public void onConfirm() {
        // The bound chat id comes back with the reloaded integral info.
        ((PointRecordActivity) fragment.getActivity()).viewModel.loadIntegralInfo();
    }
}
