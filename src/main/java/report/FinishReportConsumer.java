package report;

import android.util.Log;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.player.core.AudioController;

import io.reactivex.functions.Consumer;

/**
 * Logs the server's answer to the book-finished report sent when the last chapter ends.
 */
public class FinishReportConsumer implements Consumer<BaseEntity> {
    public final AudioController controller;

    public FinishReportConsumer(AudioController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        Log.d("AudioControllerMusic", "finish report: " + baseEntity.getCode() + " " + baseEntity.getMsg());
    }
}
