/*
 * Error handler that ignores the throwable and sets rollNoticesExtra to null, the same value
 * PersonalInfoRollConsumer publishes for a non-1 code.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoErrorConsumerJ implements Consumer<Throwable> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoErrorConsumerJ(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.rollNoticesExtra.setValue(null);
    }


}
