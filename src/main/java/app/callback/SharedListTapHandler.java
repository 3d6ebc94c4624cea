/*
 * Routes list taps and a permission result from several screens through one class. Each
 * constructor stores one owner, and the handlers choose their case by testing which owner field is
 * non-null, in a fixed order. onItemClick serves square, sub-square, month rank, author home,
 * latest books and notes lists. onItemChildClick serves only the followed-authors list, and
 * onResult serves the relax page or, with a bare context, the settings jump. Taps either navigate
 * through ARouter paths with a bookId or authorId extra, or call back into the owner's public
 * fields and view model.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.entity.FavAuthorsEntity;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.evsaro.night.reader.entity.NoteEntity;
import com.evsaro.night.reader.entity.MonthTicketRankMultiEntity;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.module.home.mine.FavAuthorsActivity;
import com.evsaro.night.reader.module.home.mine.MyNotesActivity;
import com.evsaro.night.reader.module.home.square.RelaxActivity;
import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;
import com.evsaro.night.reader.module.rank.MonthTicketRankActivity;
import com.evsaro.night.reader.popup.NoteDetailListBottomPopup;
import com.evsaro.night.reader.popup.VoteFailDialogPopup;
import com.evsaro.night.reader.popup.VoteMonthTicketBottomPopup;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.mine.listener.NoteListCallback;
import app.mine.rx.FavAuthorsActionConsumer;
import app.mine.rx.FavAuthorsActionErrorConsumer;
import app.router.RouteNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * A list tap; what it does is chosen by the constructor: a square category of type "1" shows its
 * page and one of type "2" opens /square/relax; a followed author's avatar opens the author's page
 * and its follow button unfollows; an author's popular work opens its book; a rank-type chip of a square page selects that rank
 * type and reloads the page's books; a month rank row opens its book; a note book of the notes list opens its notes popup; granted calendar permissions open the relax page's time picker; the vote popup is
 * kept for its no-tickets popup.
 */
public class SharedListTapHandler implements OnItemClickListener, OnItemChildClickListener, p6.ResultCallback<List<String>>, VoteFailDialogPopup.VoteFailCallback {

    /**
     * Each instance has exactly one owner field set, by its constructor; the others stay null, and
     * that null pattern is what selects a branch.
     */
    public SquareFragment squareFragment;

    public SubSquareFragment subSquareFragment;

    public RelaxActivity relaxActivity;

    public MyNotesActivity myNotesActivity;

    public SharedListTapHandler(MyNotesActivity myNotesActivity) {
        this.myNotesActivity = myNotesActivity;
    }

    public MonthTicketRankActivity monthTicketRankActivity;

    public SharedListTapHandler(MonthTicketRankActivity monthTicketRankActivity) {
        this.monthTicketRankActivity = monthTicketRankActivity;
    }

    public SharedListTapHandler(RelaxActivity relaxActivity) {
        this.relaxActivity = relaxActivity;
    }

    public Context context;

    /**
     * Overload resolution uses the argument's static type: an activity typed as RelaxActivity
     * picks that constructor, while the same object typed as Context lands here.
     */
    public SharedListTapHandler(Context context) {
        this.context = context;
    }

    public VoteMonthTicketBottomPopup votePopup;

    public SharedListTapHandler(VoteMonthTicketBottomPopup votePopup) {
        this.votePopup = votePopup;
    }

    public SharedListTapHandler(SquareFragment squareFragment) {
        this.squareFragment = squareFragment;
    }

    public SharedListTapHandler(SubSquareFragment subSquareFragment) {
        this.subSquareFragment = subSquareFragment;
    }

    public FavAuthorsActivity favAuthorsActivity;

    public SharedListTapHandler(FavAuthorsActivity favAuthorsActivity) {
        this.favAuthorsActivity = favAuthorsActivity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row comes from favAuthorsActivity.authors rather than the adapter, so that list must
        // stay in the same order as the adapter's rows.
        FavAuthorsEntity.AuthorInfo author = favAuthorsActivity.authors.get(position);
        // The clicked child's id picks the action; any other child view registered for clicks does
        // nothing.
        if (view.getId() == com.sousou.night.reader.R.id.iv_avatar) {
            ARouter.getInstance().build("/trends/author").withString("authorId", author.getId()).navigation();
        } else if (view.getId() == com.sousou.night.reader.R.id.tv_attention) {
            // FavAuthorsObserver removes the row whose id is authorName once the server agrees.
            favAuthorsActivity.authorName = author.getId();
            // Runs deleteFollow on an io thread and hands the reply, on the main thread, to two
            // consumers that both hold the view model; the Disposable goes to the view model's
            // addDisposable.
            favAuthorsActivity.viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                    .create(ApiService.class).deleteFollow(author.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavAuthorsActionConsumer(favAuthorsActivity.viewModel), new FavAuthorsActionErrorConsumer(favAuthorsActivity.viewModel)));
        }
    }

    public TrendsAuthorHomeEntity.AuthorInfo authorInfo;

    public SharedListTapHandler(TrendsAuthorHomeEntity.AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public List<BookLatestEntity.Book> latestBooks;

    public SharedListTapHandler(List<BookLatestEntity.Book> latestBooks) {
        this.latestBooks = latestBooks;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (squareFragment != null) {
            // The tapped position doubles as the view pager page, so category rows and pager pages
            // must line up one to one. For example, a type "1" tap at position 2 shows pager page
            // 2; a type other than "1" or "2" does nothing.
            SquareCategoryEntity.SquareCategoryList category = (SquareCategoryEntity.SquareCategoryList) adapter.getData().get(position);
            if ("1".equals(category.getType())) {
                squareFragment.binding.viewPager.setCurrentItem(position);
            } else if ("2".equals(category.getType())) {
                RouteNavigator.navigate("/square/relax");
            }
        } else if (subSquareFragment != null) {
            // The chosen rank type id is kept on the fragment and passed into loadHome below.
            subSquareFragment.rankTypeId = subSquareFragment.categoryRankAdapter.getData().get(position).getId();
            subSquareFragment.categoryRankAdapter.setSelectedPosition(position);
            // A selection change alters both the old and the new chip, so the whole list is
            // redrawn rather than one item.
            subSquareFragment.categoryRankAdapter.notifyDataSetChanged();
            // Reloads with 0 and 9 as the last two arguments, for the fragment's current category
            // and the newly chosen rank type.
            subSquareFragment.viewModel.loadHome(subSquareFragment.cateId, subSquareFragment.rankTypeId, 0, 9);
        } else if (monthTicketRankActivity != null) {
            MonthTicketRankMultiEntity item = (MonthTicketRankMultiEntity) adapter.getData().get(position);
            // A month rank item wraps the book in getContent(), and that book's id becomes the
            // bookId extra.
            ARouter.getInstance().build("/book/detail").withString("bookId", item.getContent().getId()).navigation();
        } else if (authorInfo != null) {
            // The position indexes the author's popular list directly, so the adapter must show
            // that list in the same order.
            ARouter.getInstance().build("/book/detail").withString("bookId", authorInfo.getPopular().get(position).getId()).navigation();
        } else if (latestBooks != null) {
            // As above, the adapter's rows must match latestBooks index for index.
            ARouter.getInstance().build("/book/detail").withString("bookId", latestBooks.get(position).getId()).navigation();
        } else if (myNotesActivity != null) {
            NoteEntity.NoteInfo note = (NoteEntity.NoteInfo) adapter.getData().get(position);
            // The popup gets the note's id, name and list position, plus a NoteListCallback bound
            // to the notes screen.
            new NoteDetailListBottomPopup(myNotesActivity, note.getId(), note.getName(), position, new NoteListCallback(myNotesActivity)).show();
        }
    }

    @Override
    public void onResult(List<String> data) {
        if (relaxActivity != null) {
            // The granted list in data is not read; reaching this callback is enough to open the
            // picker.
            relaxActivity.showTimePickPopup();
        } else if (context != null) {
            // Permissions refused: the app's settings page, where they can be allowed.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, while an Activity starts it in its own task without the
                // flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
