package loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.sousou.night.reader.R;

/**
 * Load state for an empty list; a tap reloads. Transports fill its image, texts and action.
 */
public class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_callback_empty;
    }
}
