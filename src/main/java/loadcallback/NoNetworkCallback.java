package loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.sousou.night.reader.R;

/**
 * Load state for a load without network; a tap reloads.
 */
public class NoNetworkCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_callback_no_network;
    }
}
