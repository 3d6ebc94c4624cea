/*
 * Sets TaskCenterViewModel.rollNotices to null on any error, the value TaskCountNextConsumer also
 * sets when the server code is not 1, so observers see one failure value.
 */
package consumer;

import com.evsaro.night.reader.module.task.vm.TaskCenterViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed request publishes null.
 */
public class TaskCountErrorConsumer implements Consumer<Throwable> {
    public final TaskCenterViewModel viewModel;

    public TaskCountErrorConsumer(TaskCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.rollNotices.setValue(null);
    }
}
