package app.playdetail;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.night.reader.module.detail.CommentDetailActivity;

import popup.PopupCallback;

public class CommentDetailPopupListener implements PopupCallback {

    public CommentDetailPopupListener(CommentDetailActivity activity) {
    }

    /**
     * Show and dismiss do nothing. The constructor keeps no activity reference.
     */
    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

}
