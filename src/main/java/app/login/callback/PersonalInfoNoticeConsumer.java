/*
 * Handles a roll-task-notice response: code 1 publishes its data to rollNotices, and any other
 * code publishes null and then toasts the message. PersonalInfoRollConsumer does the same for
 * rollNoticesExtra.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoNoticeConsumer implements Consumer<RollTaskNoticeEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoNoticeConsumer(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RollTaskNoticeEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.rollNotices.setValue(bean.getData());
        } else {
            viewModel.rollNotices.setValue(null);
            ToastUtil.show(bean.getMsg());
        }
    }
}
