/*
 * Handles a WxLoginEntity response: code 1 publishes its data to the view model's wxLogin live
 * data, and any other code publishes null and then toasts the response message.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.WxLoginEntity;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginWxConsumer implements Consumer<WxLoginEntity> {

    public final LoginViewModel viewModel;

    public LoginWxConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WxLoginEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.wxLogin.setValue(bean.getData());
        } else {
            viewModel.wxLogin.setValue(null);
            ToastUtil.show(bean.getMsg());
        }
    }
}
