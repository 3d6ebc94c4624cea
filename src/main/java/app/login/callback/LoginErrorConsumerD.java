/*
 * Error handler that ignores the throwable and sets loggedIn to null, so observers see null rather
 * than the true that LoginStatusConsumer sets on code 1.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumerD implements Consumer<Throwable> {

    public final LoginViewModel viewModel;

    public LoginErrorConsumerD(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.loggedIn.setValue(null);
    }


}
