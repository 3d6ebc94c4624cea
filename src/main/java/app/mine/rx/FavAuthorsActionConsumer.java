/*
 * On response code 1 sets favAuthorCount to 2; any other code passes favAuthorCount, null and the
 * entity to ErrorToastHelper.setValueAndToast. The argument is cast to BaseEntity, so another type
 * throws ClassCastException.
 */
package app.mine.rx;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.home.mine.vm.FavAuthorModel;

import app.detail.rx.ErrorToastHelper;

import io.reactivex.functions.Consumer;

public class FavAuthorsActionConsumer implements Consumer {
    public final FavAuthorModel viewModel;

    public FavAuthorsActionConsumer(FavAuthorModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BaseEntity entity = (BaseEntity) o;
        if (entity.getCode() == 1) {
            viewModel.favAuthorCount.setValue(2);
        } else {
            ErrorToastHelper.setValueAndToast(viewModel.favAuthorCount, null, entity);
        }
    }
}
