/*
 * Error handler that ignores the throwable and sets rollNotices to null, the same value
 * PersonalInfoNoticeConsumer publishes for a non-1 code.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoErrorConsumerI implements Consumer<Throwable> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoErrorConsumerI(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.rollNotices.setValue(null);
    }


}
