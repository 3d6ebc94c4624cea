package app.playdetail;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.night.reader.module.detail.CommentDetailActivity;

import app.util.ChapterCache;

public class CommentDetailPopupListener extends ChapterCache {

    public CommentDetailPopupListener(CommentDetailActivity activity) {
        super(1);
    }

    /**
     * Show and dismiss do nothing. The constructor passes 1 to ChapterCache and keeps no activity
     * reference.
     */
    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

}
