/*
 * Handles a login response for PersonalInfoViewModel: smsLogin receives the data on code 1 and
 * null on any other code.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.LoginEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoDataConsumer implements Consumer<LoginEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoDataConsumer(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(LoginEntity bean) {
        // Unlike LoginDataConsumer, the toast comes first and fires on every response, including
        // code 1.
        ToastUtil.show(bean.getMsg());
        if (bean.getCode() == 1) {
            viewModel.smsLogin.setValue(bean.getData());
        } else {
            viewModel.smsLogin.setValue(null);
        }
    }
}
