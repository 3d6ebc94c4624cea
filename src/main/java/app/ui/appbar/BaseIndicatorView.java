package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.model.AdVariant;
import app.ads.model.PullState;
import app.layout.LayoutHost;

/**
 * Base of the refresh headers and footers: a RelativeLayout that ignores the refresh layout's
 * calls until a subclass takes them.
 */
public abstract class BaseIndicatorView extends RelativeLayout {

    public AdVariant variant = AdVariant.NONE;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onStartAnimator(@NonNull LayoutHost refreshLayout, int height, int maxDragHeight) {
    }

    public int onFinish(@NonNull LayoutHost refreshLayout, boolean success) {
        return 0;
    }

    public void onStateChanged(@NonNull LayoutHost refreshLayout, @NonNull PullState oldState, @NonNull PullState newState) {
    }

    @Deprecated
    public void setPrimaryColors(int... colors) {
    }

    /**
     * Whether a "no more data" state is taken; this view takes none.
     */
    public boolean consumeBack(boolean back) {
        return false;
    }
}
