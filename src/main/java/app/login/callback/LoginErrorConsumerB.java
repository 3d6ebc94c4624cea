/*
 * Error handler that ignores the throwable and sets smsLogin to null, the same value
 * LoginDataConsumer publishes for a non-1 code.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumerB implements Consumer<Throwable> {

    public final LoginViewModel viewModel;

    public LoginErrorConsumerB(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.smsLogin.setValue(null);
    }


}
