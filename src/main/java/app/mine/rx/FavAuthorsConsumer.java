/*
 * Delivers the favourite-author list: with code 1, favAuthors receives entity.getData(); otherwise
 * it is set to null before the server message is shown as a toast.
 */
package app.mine.rx;

import com.evsaro.night.reader.entity.FavAuthorsEntity;
import com.evsaro.night.reader.module.home.mine.vm.FavAuthorModel;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class FavAuthorsConsumer implements Consumer {
    public final FavAuthorModel viewModel;

    public FavAuthorsConsumer(FavAuthorModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        FavAuthorsEntity entity = (FavAuthorsEntity) o;
        if (entity.getCode() == 1) {
            viewModel.favAuthors.setValue(entity.getData());
        } else {
            viewModel.favAuthors.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
