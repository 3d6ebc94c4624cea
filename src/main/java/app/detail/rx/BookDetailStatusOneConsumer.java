/*
 * Handles a status response for the book detail page. Code 1 sets commentPage to 1. Any other code
 * sets commentPage to null and toasts the response message through the shared helper.
 */
package app.detail.rx;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;

import io.reactivex.functions.Consumer;

public class BookDetailStatusOneConsumer implements Consumer<BaseEntity> {
    public final BookDetailViewModel viewModel;
    public BookDetailStatusOneConsumer(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        if (baseEntity.getCode() == 1){
            viewModel.commentPage.setValue(1);
        } else {
            // The helper writes null before showing the message, so observers react to the failure
            // even if the message is empty.
            ErrorToastHelper.setValueAndToast(viewModel.commentPage, null, baseEntity);
        }
    }
}
