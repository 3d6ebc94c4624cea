package loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.sousou.night.reader.R;

/**
 * Load state for an empty list whose action stays hidden until a transport shows it; a tap reloads.
 */
public class EmptyCallback2 extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_callback_empty2;
    }
}
