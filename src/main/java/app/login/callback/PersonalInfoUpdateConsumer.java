/*
 * Publishes update info only when the response is non-null, its data is non-null and is_update
 * equals 1; every other case publishes null to updateVersion. The response code is never checked,
 * so data with is_update 0 publishes null and toasts even on code 1.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoUpdateConsumer implements Consumer<UpdateVersionEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoUpdateConsumer(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(UpdateVersionEntity bean) {
        if (bean != null && bean.getData() != null && 1 == bean.getData().getIs_update()) {
            viewModel.updateVersion.setValue(bean.getData());
        } else {
            viewModel.updateVersion.setValue(null);
            // A null response still publishes null, but with no message to read it shows no toast.
            if (bean != null) {
                ToastUtil.show(bean.getMsg());
            }
        }
    }
}
