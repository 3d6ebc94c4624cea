package wakeup;

import app.model.AppData;
import app.model.ErrorInfo;

/**
 * Stand-in for the OpenInstall SDK's wake-up listener: the wake-up data, or an error.
 */
public interface WakeUpListener {

    void onWakeUp(AppData appData, ErrorInfo error);
}
