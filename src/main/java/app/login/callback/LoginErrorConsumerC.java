/*
 * Error handler that ignores the throwable and sets wxLogin to null, the value LoginWxConsumer
 * also publishes when the code is not 1.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumerC implements Consumer<Throwable> {

    public final LoginViewModel viewModel;

    public LoginErrorConsumerC(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.wxLogin.setValue(null);
    }


}
