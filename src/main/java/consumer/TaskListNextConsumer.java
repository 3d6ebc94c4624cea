package consumer;

import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.module.task.vm.TaskCenterViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the first notice line of the task center: the data on code 1, else null and the server message.
 */
public class TaskListNextConsumer implements Consumer<RollTaskNoticeEntity> {
    public final TaskCenterViewModel viewModel;

    public TaskListNextConsumer(TaskCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RollTaskNoticeEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.pendingRollNotices.setValue(entity.getData());
        } else {
            viewModel.pendingRollNotices.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
