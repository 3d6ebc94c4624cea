/*
 * Fills the medal-rank popup from a user-info response. On success it writes the level, the
 * current and next medal, both sign counts and the rule text into the popup's public views. It
 * then sets a progress bar and the sign-count label's position from the ratio of signs done to
 * signs needed. Any other code shows the server message as a toast.
 */
package app.popup.callback;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.popup.MedalRankDialogPopup;
import com.sousou.night.reader.R;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class MedalRankDataConsumer implements Consumer<UserInfoEntity>{

    private final MedalRankDialogPopup medalRankPopup;

    public MedalRankDataConsumer(MedalRankDialogPopup medalRankPopup) {
        this.medalRankPopup = medalRankPopup;
    }
  @Override
    public void accept(UserInfoEntity entity) {
        // Only code 1 counts as success; every other code goes to the toast branch and leaves the
        // views unchanged.
        if (entity.getCode() == 1) {
            UserInfoEntity.UserInfo datum = entity.getData();
            medalRankPopup.gradeText.setText(medalRankPopup.context.getString(R.string.text_level, datum.getLevel()));
            medalRankPopup.topText.setText(datum.getNow_medal());
            medalRankPopup.signCountText.setText(medalRankPopup.context.getString(R.string.text_every_times2, datum.getCount_sign()));
            medalRankPopup.gradeTitleText.setText(medalRankPopup.context.getString(R.string.text_up_medal, datum.getNext_medal()));
            medalRankPopup.nextSignCountText.setText(medalRankPopup.context.getString(R.string.text_every_times2, datum.getNext_sign()));
            medalRankPopup.contentText.setText(entity.getData().getRule());
            // Multiplying by 1.0f forces float division: 3 signs out of 10 needed gives 0.3, so
            // the progress becomes 30.
            float value = datum.getCount_sign() * 1.0f / datum.getNext_sign();
            medalRankPopup.progressBar.setProgress((int) (value * 100));
            // Move the sign count label along with the progress
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(medalRankPopup.contentLayout);
            TransitionManager.beginDelayedTransition(medalRankPopup.contentLayout);
            // The same ratio is used as the horizontal bias, so at 0.3 the label sits 30% across,
            // in line with the bar. Cloning first keeps the layout's other constraints, and
            // calling beginDelayedTransition before applyTo animates the move.
            constraintSet.setHorizontalBias(R.id.tv_sign_count, value);
            constraintSet.applyTo(medalRankPopup.contentLayout);
        } else {
            ToastUtil.show(entity.getMsg());
        }
    }
}
