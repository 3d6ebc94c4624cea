/*
 * Handles a status response. The message is toasted for every code, and saved becomes true only on
 * code 1. Any other code leaves saved unchanged, so its observers get no update.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoStatusConsumerD implements Consumer<BaseEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoStatusConsumerD(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity bean) {
        ToastUtil.show(bean.getMsg());
        if (bean.getCode() == 1) {
            viewModel.saved.setValue(true);
        }
    }
}
