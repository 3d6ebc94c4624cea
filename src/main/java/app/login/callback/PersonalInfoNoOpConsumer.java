/*
 * Error handler that discards every throwable; the view model argument is not kept, so no live
 * data changes.
 */
package app.login.callback;

import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoNoOpConsumer implements Consumer<Throwable> {

    public PersonalInfoNoOpConsumer(PersonalInfoViewModel ignored) {
    }

    @Override
    public void accept(Throwable throwable) {
        // errors are ignored
    }
}
