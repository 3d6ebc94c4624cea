package report;

import android.util.Log;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.player.core.AudioController;

import io.reactivex.functions.Consumer;

/**
 * Logs the server's answer to the listen-record report sent at a chapter's end.
 */
public class ListenReportConsumer implements Consumer<BaseEntity> {
    public final AudioController controller;

    public ListenReportConsumer(AudioController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        Log.d("AudioControllerMusic", "listen report: " + baseEntity.getCode() + " " + baseEntity.getMsg());
    }
}
