/*
 * Handles the delete-account response: code 1 sets accountDeleted to TRUE, while any other code
 * toasts the entity's message and sets accountDeleted to null.
 */
package app.mine.rx;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.home.mine.vm.DeleteAccountViewModel;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class DeleteAccountConsumer implements Consumer {
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountConsumer(DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BaseEntity entity = (BaseEntity) o;
        if (entity.getCode() == 1) {
            viewModel.accountDeleted.setValue(Boolean.TRUE);
        } else {
            ToastUtil.show(entity.getMsg());
            viewModel.accountDeleted.setValue(null);
        }
    }
}
