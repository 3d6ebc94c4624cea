/*
 * Error handler that ignores the throwable and sets the personal-info view model's userInfo live
 * data to null, so its observers see the failure.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoErrorConsumerE implements Consumer<Throwable> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoErrorConsumerE(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.userInfo.setValue(null);
    }


}
