package widgets;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The subscribe lists' logged-out placeholder: its button opens the login page.
 */
public class ErrorLoginClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ErrorLoginClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/login/login").navigation(fragment.getActivity());
    }
}
