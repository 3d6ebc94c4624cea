/*
 * Error handler that sets userInfo to null; LoginUserInfoConsumer leaves userInfo unchanged on a
 * non-1 code, so null here comes only from a thrown error.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumerE implements Consumer<Throwable> {

    public final LoginViewModel viewModel;

    public LoginErrorConsumerE(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.userInfo.setValue(null);
    }


}
