package loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.sousou.night.reader.R;

/**
 * Load state for a load that timed out; a tap reloads.
 */
public class TimeoutCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_callback_timeout;
    }
}
