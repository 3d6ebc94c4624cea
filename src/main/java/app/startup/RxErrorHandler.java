/*
 * Prints each Throwable's stack trace and logs its message under the tag "TAG". The constructor
 * ignores its argument.
 */
package app.startup;

import android.util.Log;

import com.evsaro.night.reader.app.BaseApplication;

import io.reactivex.functions.Consumer;

public class RxErrorHandler implements Consumer<Throwable> {


    public RxErrorHandler(BaseApplication baseApplication) {
    }

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        Log.e("TAG", "Application setRxJavaErrorHandler "+e.getMessage());
    }
}
