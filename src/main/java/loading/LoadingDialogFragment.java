/*
 * A loading dialog that shows an animated GIF on a transparent, untitled window. It swallows the
 * Back key, so it closes only from code, or from an outside touch when cancelableOnTouchOutside is
 * true before the view is created.
 */
package loading;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sousou.night.reader.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 加载中对话框，屏蔽返回键
 */
public class LoadingDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Read only in onCreateView, so changing it after the view exists does not affect the current
     * dialog.
     */
    public boolean cancelableOnTouchOutside = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to run before the dialog's content is set, which is why this
        // happens here before the view is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置dialog没有标题
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside); // 点击外部是否消失

        View view = inflater.inflate(R.layout.dialog_app_loading, container);
        GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gif_loading);
        gifImageView.setBackgroundResource(R.drawable.ic_page_loading);
        dialog.setOnKeyListener(this);

        return view;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true consumes Back for both press and release, so the dialog ignores it, while
        // other keys go on to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

}
