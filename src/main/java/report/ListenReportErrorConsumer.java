package report;

import android.util.Log;

import com.evsaro.night.reader.player.core.AudioController;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed listen-record report sent at a chapter's end; playback goes on.
 */
public class ListenReportErrorConsumer implements Consumer<Throwable> {
    public final AudioController controller;

    public ListenReportErrorConsumer(AudioController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("AudioControllerMusic", "listen report failed", throwable);
    }
}
