/*
 * Puts entity.getData() into friendListenings when the response code is 1. For any other code,
 * friendListenings becomes null and the entity's message is toasted, so observers can read null as
 * failure.
 */
package app.mine.rx;

import com.evsaro.night.reader.entity.FriendListeningEntity;
import com.evsaro.night.reader.module.home.mine.vm.FriendListeningModel;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class FriendListeningConsumer implements Consumer {
    public final FriendListeningModel viewModel;

    public FriendListeningConsumer(FriendListeningModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        FriendListeningEntity entity = (FriendListeningEntity) o;
        if (entity.getCode() == 1) {
            viewModel.friendListenings.setValue(entity.getData());
        } else {
            viewModel.friendListenings.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
