/*
 * Load-more footer with an arrow, a progress icon and a title. The constructor inflates the
 * layout, then reads sizes, drawables, colors, the finish duration and seven state texts from
 * styled attributes; each text falls back to a string resource. onStateChanged maps the refresh
 * state to a title and to the arrow's rotation and visibility. onFinish shows the finish or failed
 * text and returns finishDuration. consumeBack switches a no-more-data mode that shows
 * nothingText, hides the arrow and stops both of those methods from changing the title.
 */
package ui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.sousou.night.reader.R;

import app.layout.BackHandler;
import app.layout.LayoutHost;

import app.ads.model.AdVariant;
import app.ads.model.PullState;

import app.ui.appbar.ArrowIcon;
import app.ui.appbar.ClassicsBase;
import app.ui.appbar.ProgressIcon;
import app.util.Dimens;

/**
 * 经典底部
 */
public class ClassicsFooter extends ClassicsBase<ClassicsFooter> implements BackHandler {

    public boolean noMoreData = false;
    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    public ClassicsFooter(Context context) {
        super(context,null,0);

        inflate(context, R.layout.srl_classics_footer, this);
        arrowView = findViewById(R.id.srl_classics_arrow);
        progressView = findViewById(R.id.srl_classics_progress);
        titleView = findViewById(R.id.srl_classics_title);

        final TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams)arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams)progressView.getLayoutParams();
        // The arrow and the progress icon share one right margin, taken from index 4 and 20 dp by
        // default.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, Dimens.dpToPx(20));
        // Index 3 sizes the arrow and index 6 the progress icon. Index 7 is read last, so when
        // present it overrides both.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        // When indices 8 and 1 are absent, finishDuration and the variant keep their inherited
        // values. The variant's rank indexes AdVariant.VALUES.
        finishDuration = ta.getInt(8, finishDuration);
        variant = AdVariant.VALUES[ta.getInt(1, variant.rank)];

        if (ta.hasValue(2)) {
            arrowView.setImageDrawable(ta.getDrawable(2));
        } else if (arrowView.getDrawable() == null){
            arrowIcon = new ArrowIcon();
            arrowIcon.paint.setColor(0xff666666);
            arrowView.setImageDrawable(arrowIcon);
        }

        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else if (progressView.getDrawable() == null){
            progressIcon = new ProgressIcon();
            progressIcon.paint.setColor(0xff666666);
            progressView.setImageDrawable(progressIcon);
        }
        if (ta.hasValue(17)) {
            // The size is applied in pixels because the attribute has already been resolved to
            // pixels.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, Dimens.dpToPx(16)));
        }

        if (ta.hasValue(9)) {
            setAccentColor(ta.getColor(9,0));
        }

        if (ta.hasValue(0)) {
            setPrimaryColor(ta.getColor(0,0));
        }

        if (ta.hasValue(14)) {
            pullingText = ta.getString(14);
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(16)) {
            releaseText = ta.getString(16);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(12)) {
            loadingText = ta.getString(12);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(15)) {
            refreshingText = ta.getString(15);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(11)) {
            finishText = ta.getString(11);
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(10)) {
            failedText = ta.getString(10);
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        // nothingText has an extra fallback before the string resource: the shared
        // RefreshFooterConfig.defaultNoMoreText.
        if (ta.hasValue(13)) {
            nothingText = ta.getString(13);
        } else if(RefreshFooterConfig.defaultNoMoreText != null){
            nothingText = RefreshFooterConfig.defaultNoMoreText;
        }else{
            nothingText = context.getString(R.string.srl_footer_nothing);
        }
        ta.recycle();

        progressView.animate().setInterpolator(null);
        // The layout editor previews the loading state with the arrow hidden. At runtime the
        // footer starts in the pulling state with the progress icon hidden.
        titleView.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public boolean consumeBack(boolean back) {
        // back is the new no-more-data state. The title and arrow change only when it differs from
        // the current state, and the method returns true either way.
        if (noMoreData != back) {
            noMoreData = back;
            View arrowView = this.arrowView;
            if (back) {
                titleView.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                titleView.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull LayoutHost refreshLayout, @NonNull PullState oldState, @NonNull PullState newState) {
        View arrowView = this.arrowView;
        // In no-more-data mode every state change is ignored, so nothingText stays shown.
        if (!noMoreData) {
            switch (newState.ordinal()) {
                case 0:
                    arrowView.setVisibility(VISIBLE);
                    // falls through to show the pulling text
                case 2:
                    titleView.setText(pullingText);
                    // The arrow sits at 180 degrees while pulling and turns back to 0 when the
                    // title switches to releaseText.
                    arrowView.animate().rotation(180);
                    break;
                case 6:
                    titleView.setText(releaseText);
                    arrowView.animate().rotation(0f);
                    break;
                case 10:
                case 12:
                    arrowView.setVisibility(GONE);
                    titleView.setText(loadingText);
                    break;
                case 11:
                    titleView.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int onFinish(@NonNull LayoutHost refreshLayout, boolean success) {
        // The base class runs first. Outside no-more-data mode, the title then shows finishText or
        // failedText and finishDuration is returned. In that mode the method returns 0 and
        // nothingText stays.
        super.onFinish(refreshLayout, success);
        if (!noMoreData) {
            titleView.setText(success ? finishText : failedText);
            return finishDuration;
        }
        return 0;
    }

    @Override@Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors from the host apply only for the exclusive variant.
        if (variant.exclusive) {
            // Otherwise the call is ignored and the styled colors stay.
            super.setPrimaryColors(colors);
        }
    }
}
