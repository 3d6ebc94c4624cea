/*
 * On code 1 sets loggingOut to true; any other code toasts the response message and leaves
 * loggingOut untouched, so observers only ever receive true from this consumer.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoStatusConsumerF implements Consumer<BaseEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoStatusConsumerF(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.loggingOut.setValue(true);
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }
}
