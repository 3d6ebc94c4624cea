/*
 * Click listener that hands any tap on its view to the held activity's own back-press handling.
 */
package app;

import android.view.View;

import com.evsaro.common.base.BaseActivity;

public class BackClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
