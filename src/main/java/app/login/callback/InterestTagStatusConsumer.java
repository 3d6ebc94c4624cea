/*
 * Maps a plain status response onto the view model's saved live data. Code 1 sets saved to true.
 * Any other code hands saved, a null value and the whole response to
 * ErrorToastHelper.setValueAndToast.
 */
package app.login.callback;

import androidx.lifecycle.MutableLiveData;

import app.detail.rx.ErrorToastHelper;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.login.vm.InterestTagViewModel;

import io.reactivex.functions.Consumer;

public class InterestTagStatusConsumer implements Consumer<BaseEntity> {

    public final InterestTagViewModel viewModel;

    public InterestTagStatusConsumer(InterestTagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity bean) {
        if (bean.getCode() == 1) {
            viewModel.saved.setValue(true);
        } else {
            MutableLiveData<Boolean> liveData = viewModel.saved;
            ErrorToastHelper.setValueAndToast(liveData, null, bean);
        }
    }
}
