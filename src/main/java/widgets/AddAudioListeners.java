package widgets;

import android.view.View;

import com.evsaro.night.reader.event.GoToMainEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The "add audio" footer under the subscribe lists switches the main screen to the square tab.
 */
public final class AddAudioListeners {
    public static final View.OnClickListener addAudio = v -> EventBus.getDefault().post(new GoToMainEvent(1));
}
