package app.home.square;

import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.evsaro.night.reader.widget.marqueeview.MarqueeView;

/**
 * The fragment argument is not stored, and this class keeps no state.
 */
public class SquareMarqueeListener implements MarqueeView.Listener {
    public SquareMarqueeListener(SquareFragment fragment) {
        super();
    }
}
