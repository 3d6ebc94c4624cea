/*
 * Handles a login response: code 1 publishes its data to the view model's smsLogin live data, and
 * any other code first publishes null and then toasts the response message.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.LoginEntity;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginDataConsumer implements Consumer<LoginEntity> {

    public final LoginViewModel viewModel;

    public LoginDataConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(LoginEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.smsLogin.setValue(bean.getData());
        } else {
            viewModel.smsLogin.setValue(null);
            ToastUtil.show(bean.getMsg());
        }
    }


}
