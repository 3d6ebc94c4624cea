package consumer;

import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.module.task.vm.TaskCenterViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes the second notice line of the task center: the data on code 1, else null and the server message.
 */
public class TaskCountNextConsumer implements Consumer<RollTaskNoticeEntity> {
    public final TaskCenterViewModel viewModel;

    public TaskCountNextConsumer(TaskCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RollTaskNoticeEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.rollNotices.setValue(entity.getData());
        } else {
            viewModel.rollNotices.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
