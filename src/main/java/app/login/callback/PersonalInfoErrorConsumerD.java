/*
 * Error handler that sets saved to null; PersonalInfoStatusConsumerD never writes saved on a non-1
 * code, so null comes only from a thrown error.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoErrorConsumerD implements Consumer<Throwable> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoErrorConsumerD(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.saved.setValue(null);
    }


}
