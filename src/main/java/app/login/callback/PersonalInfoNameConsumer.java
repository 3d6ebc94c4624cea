/*
 * Finishes an avatar save. PersonalInfoUploadConsumer creates it with the upload's returned data
 * as value. That value goes to avatar only when the save response has code 1. Otherwise the
 * message is toasted and avatar is left unchanged.
 */
package app.login.callback;

import toast.ToastUtil;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoNameConsumer implements Consumer<BaseEntity> {

    public final PersonalInfoViewModel viewModel;
    public final String value;

    public PersonalInfoNameConsumer(PersonalInfoViewModel viewModel, String value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public void accept(BaseEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.avatar.setValue(value);
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }
}
