/*
 * Maps a plain status response onto the view model's loggedIn live data. Code 1 sets loggedIn to
 * true. Any other code passes loggedIn, a null value and the response to
 * ErrorToastHelper.setValueAndToast.
 */
package app.login.callback;

import androidx.lifecycle.MutableLiveData;

import app.detail.rx.ErrorToastHelper;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;

public class LoginStatusConsumer implements Consumer<BaseEntity> {

    public final LoginViewModel viewModel;

    public LoginStatusConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.loggedIn.setValue(true);
        } else {
            MutableLiveData<Boolean> liveData = viewModel.loggedIn;
            ErrorToastHelper.setValueAndToast(liveData, null, bean);
        }
    }



}
