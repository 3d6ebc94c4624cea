/*
 * Maps a plain status response onto the view model's loaded live data. Code 1 sets loaded to true.
 * Any other code passes loaded, a null value and the response to
 * ErrorToastHelper.setValueAndToast.
 */
package app.login.callback;

import androidx.lifecycle.MutableLiveData;

import app.detail.rx.ErrorToastHelper;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

public class PersonalInfoStatusConsumerB implements Consumer<BaseEntity> {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoStatusConsumerB(PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.loaded.setValue(true);
        } else {
            MutableLiveData<Boolean> liveData = viewModel.loaded;
            ErrorToastHelper.setValueAndToast(liveData, null, bean);
        }
    }
}
