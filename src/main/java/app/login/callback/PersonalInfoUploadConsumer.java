/*
 * After an upload response with code 1, starts a second request that passes the returned data
 * string to saveAvatar. That call runs on the io scheduler. PersonalInfoNameConsumer or
 * PersonalInfoErrorConsumerG then update avatar. Any other code only toasts the message.
 */
package app.login.callback;

import app.api.ApiService;
import app.http.ServiceFactory;
import toast.ToastUtil;
import com.evsaro.night.reader.entity.UploadFileEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class PersonalInfoUploadConsumer implements Consumer<UploadFileEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoUploadConsumer(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(UploadFileEntity bean) {
        if (bean.getCode() == 1) {
            final String value = bean.getData();
            Objects.requireNonNull(viewModel);
            // Results are observed on the Android main thread because both result consumers call
            // LiveData.setValue, which must run there; the subscription is handed to the view
            // model's addDisposable.
            viewModel.addDisposable(ServiceFactory.getInstance()
                    .getService("http://203.0.113.10:9085/")
                    .create(ApiService.class)
                    .saveAvatar(value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PersonalInfoNameConsumer(viewModel, value), new PersonalInfoErrorConsumerG(viewModel)));
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }
}
