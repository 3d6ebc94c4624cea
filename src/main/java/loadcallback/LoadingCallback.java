package loadcallback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.sousou.night.reader.R;

/**
 * Load state while loading; a tap does not reload.
 */
public class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_callback_loading;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
