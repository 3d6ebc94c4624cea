/*
 * With response code 1, entity.getData() goes into pointRecords; for any other code pointRecords
 * becomes null first and the entity's message is then shown as a toast.
 */
package app.mine.rx;

import com.evsaro.night.reader.entity.PointRecordEntity;
import com.evsaro.night.reader.module.home.mine.vm.PointRecordViewModel;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class PointRecordConsumer implements Consumer {
    public final PointRecordViewModel viewModel;

    public PointRecordConsumer(PointRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        PointRecordEntity entity = (PointRecordEntity) o;
        if (entity.getCode() == 1) {
            viewModel.pointRecords.setValue(entity.getData());
        } else {
            viewModel.pointRecords.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
