/*
 * Handles a roll-task-notice response for rollNoticesExtra: code 1 publishes the data, and any
 * other code publishes null and then toasts the message. This mirrors PersonalInfoNoticeConsumer,
 * which writes rollNotices.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoRollConsumer implements Consumer<RollTaskNoticeEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoRollConsumer(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RollTaskNoticeEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.rollNoticesExtra.setValue(bean.getData());
        } else {
            viewModel.rollNoticesExtra.setValue(null);
            ToastUtil.show(bean.getMsg());
        }
    }
}
