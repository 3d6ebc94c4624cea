package report;

import android.util.Log;

import com.evsaro.night.reader.player.core.AudioController;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed book-finished report sent when the last chapter ends; playback goes on.
 */
public class FinishReportErrorConsumer implements Consumer<Throwable> {
    public final AudioController controller;

    public FinishReportErrorConsumer(AudioController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("AudioControllerMusic", "finish report failed", throwable);
    }
}
