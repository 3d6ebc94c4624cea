/*
 * On a request error, friendListenings is set to null, the same value a non-1 response code
 * produces, with no toast.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.FriendListeningModel;

import io.reactivex.functions.Consumer;

public class FriendListeningErrorConsumer implements Consumer {
    public final FriendListeningModel viewModel;

    public FriendListeningErrorConsumer(FriendListeningModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.friendListenings.setValue(null);
    }
}
