package task;

import android.view.View;

import com.evsaro.night.reader.module.task.TaskCenterActivity;
import com.evsaro.night.reader.popup.SystemMessageCommonPopup;

/** The check-in offer declined: the popup closes. */
public class SignCancelClickListener implements View.OnClickListener {
    public final TaskCenterActivity activity;
    public final SystemMessageCommonPopup popup;

    public SignCancelClickListener(TaskCenterActivity activity, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
