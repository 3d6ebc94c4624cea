/*
 * On a request error, pointRecords is set to null, the same value a non-1 response code gives, but
 * no message is shown.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.PointRecordViewModel;

import io.reactivex.functions.Consumer;

public class PointRecordFailureConsumer implements Consumer {
    public final PointRecordViewModel viewModel;

    public PointRecordFailureConsumer(PointRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.pointRecords.setValue(null);
    }
}
