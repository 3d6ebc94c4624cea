package consumer;

import com.evsaro.night.reader.entity.AuthorAllBookEntity;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtil;

/**
 * Publishes a page of the author's books (getAuthorAllBooks): its data on code 1, else null and
 * the server message.
 */
public class AuthorBooksSuccess implements Consumer<AuthorAllBookEntity> {
    public final TrendsViewModel viewModel;

    public AuthorBooksSuccess(TrendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(AuthorAllBookEntity entity) {
        if (entity.getCode() == 1) {
            viewModel.recentBooksLiveData.setValue(entity.getData());
        } else {
            viewModel.recentBooksLiveData.setValue(null);
            ToastUtil.show(entity.getMsg());
        }
    }
}
