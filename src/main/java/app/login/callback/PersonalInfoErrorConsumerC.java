/*
 * Error handler that ignores the throwable and sets smsLogin to null, matching the non-1 path of
 * PersonalInfoDataConsumer.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoErrorConsumerC implements Consumer<Throwable> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoErrorConsumerC(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.smsLogin.setValue(null);
    }


}
