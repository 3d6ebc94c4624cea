package toaststyle;

import android.content.Context;
import android.widget.TextView;

/**
 * The look of the app's toasts: the view that shows the text, and where on screen it stands.
 */
public interface ToastStyle {

    TextView createView(Context context);

    int getGravity();
}
