package holder;

import android.app.Application;

/**
 * The running application, set at start.
 */
public class AppHolder {

    public static Application application;
}
