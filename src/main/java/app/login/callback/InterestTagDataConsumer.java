/*
 * Handles an interest-tag response: code 1 publishes its data to the view model's tags live data,
 * and any other code publishes null and then toasts the response message.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.InterestTagEntity;
import com.evsaro.night.reader.module.login.vm.InterestTagViewModel;

import io.reactivex.functions.Consumer;

public class InterestTagDataConsumer implements Consumer<InterestTagEntity> {

    public final InterestTagViewModel viewModel;

    public InterestTagDataConsumer(InterestTagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(InterestTagEntity bean) {
        // Only code 1 takes the data path; 0, a negative value or any other code publishes null.
        if (bean.getCode() == 1) {
            viewModel.tags.setValue(bean.getData());
        } else {
            viewModel.tags.setValue(null);
            ToastUtil.show(bean.getMsg());
        }
    }
}
