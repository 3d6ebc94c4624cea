package loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.sousou.night.reader.R;

/**
 * Load state for a failed load; a tap reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_callback_error;
    }
}
