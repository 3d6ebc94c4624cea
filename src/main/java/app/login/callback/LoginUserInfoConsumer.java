/*
 * Handles a user-info response: code 1 publishes its data to userInfo. Any other code only toasts
 * the message and leaves userInfo at its previous value, unlike the login consumers that publish
 * null.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginUserInfoConsumer implements Consumer<UserInfoEntity> {

    public final LoginViewModel viewModel;

    public LoginUserInfoConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(UserInfoEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.userInfo.setValue(bean.getData());
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }
}
