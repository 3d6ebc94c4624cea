/*
 * Writes the check-in slots of a SignStatusEntity into TaskCenterViewModel.signStatuses, so
 * observers of that LiveData get either the slots or null.
 */
package consumer;

import com.evsaro.night.reader.entity.SignStatusEntity;
import com.evsaro.night.reader.module.task.vm.TaskCenterViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the day's check-in slots: the data on code 1, else null and the server message.
 */
public class SignStatusNextConsumer implements Consumer<SignStatusEntity> {
    public final TaskCenterViewModel viewModel;

    public SignStatusNextConsumer(TaskCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SignStatusEntity entity) {
        // Code 1 is the only success code; any other code publishes null, as
        // SignStatusErrorConsumer does on a failed request, and also toasts the server's message.
        if (entity.getCode() == 1) {
            viewModel.signStatuses.setValue(entity.getData());
        } else {
            viewModel.signStatuses.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
