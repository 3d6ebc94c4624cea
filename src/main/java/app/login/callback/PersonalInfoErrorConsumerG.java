/*
 * Error handler for the saveAvatar call made by PersonalInfoUploadConsumer: avatar is set to null,
 * whereas PersonalInfoNameConsumer sets the saved value on code 1.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoErrorConsumerG implements Consumer<Throwable> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoErrorConsumerG(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.avatar.setValue(null);
    }


}
