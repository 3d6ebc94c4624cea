/*
 * Reports a listen-history request through message: code 1 posts the string given to the
 * constructor, and any other code passes message, null and the entity to
 * ErrorToastHelper.setValueAndToast.
 */
package app.mine.rx;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.home.mine.vm.ListenHistoryModel;

import app.detail.rx.ErrorToastHelper;

import io.reactivex.functions.Consumer;

public class ListenHistoryConsumer implements Consumer {
    public final ListenHistoryModel viewModel;
    /**
     * Posted unchanged to message when the response code is 1.
     */
    public final String value;

    public ListenHistoryConsumer(ListenHistoryModel viewModel, String value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public void accept(Object o) {
        BaseEntity entity = (BaseEntity) o;
        if (entity.getCode() == 1) {
            viewModel.message.setValue(value);
        } else {
            ErrorToastHelper.setValueAndToast(viewModel.message, null, entity);
        }
    }
}
