/*
 * Routes each onChanged value to PlayDetailActivity and its two fragments, and the type passed to
 * the constructor picks the branch and the cast. Every branch does nothing when the value is null.
 * The book-detail branch stores the detail on the activity and fills both fragments and the
 * activity header. The like branch later reads and changes that stored detail, so a like result
 * must not arrive before the first book detail. The chapter-list branch either starts playback of
 * the chapters or, in read-only mode, switches the pager and asks the view model for one chapter's
 * detail.
 */
package app.playdetail;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.ActivityPlayDetailBinding;
import com.evsaro.night.reader.databinding.FragmentBookDetailBinding;
import com.evsaro.night.reader.databinding.FragmentBookDocumentBinding;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.ChapterDetailEntity;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.entity.LikeCommentEntity;
import com.evsaro.night.reader.module.detail.BookDetailFragment;
import com.evsaro.night.reader.module.detail.BookDocFragment;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.module.detail.vm.BookDetailViewModel;
import com.sousou.night.reader.R;

import image.ImageLoader;

/**
 * Observer shared by several live data sources of {@link PlayDetailActivity}:
 * type 0 chapter detail, 1 like result, 2 book detail, any other value chapter list.
 */
public final class PlayDetailObserver implements Observer {
    /**
     * Fixed at construction; the switch in onChanged reads it on every call, so one instance
     * always handles the same kind of value.
     */
    public final int type;
    public final PlayDetailActivity activity;

    /**
     * The Observer is raw, so the value arrives as Object and each branch casts it; pairing an
     * instance with data of another kind fails with a ClassCastException.
     */
    @Override
    public final void onChanged(Object object) {
        int n = this.type;
        int n2 = 0;
        switch (n) {
            // Chapter list branch: both fragments get the same list and each asks the activity to
            // reload its playlist for the activity's current bookId.
            default: {
                PlayDetailActivity playDetailActivity = this.activity;
                ChapterListEntity chapterListEntity = (ChapterListEntity)object;
                int n3 = PlayDetailActivity.DEFAULT_INDEX;
                if (chapterListEntity != null) {
                    BookDetailFragment bookDetailFragment = playDetailActivity.bookDetailFragment;
                    if (bookDetailFragment != null) {
                        String bookId = playDetailActivity.bookId;
                        bookDetailFragment.chapters = chapterListEntity.getData();
                        // The subscribe id comes from the activity's bookId, not from anything in
                        // the list.
                        bookDetailFragment.subscribeBookId = bookId;
                        if (bookDetailFragment.getActivity() != null) {
                            PlayDetailActivity fragmentActivity = (PlayDetailActivity)bookDetailFragment.getActivity();
                            if (fragmentActivity != null) {
                                fragmentActivity.reloadPlaylistChapters(bookId);
                            }
                        }
                    }
                    BookDocFragment bookDocFragment = playDetailActivity.bookDocFragment;
                    if (bookDocFragment != null) {
                        String bookId = playDetailActivity.bookId;
                        bookDocFragment.chapters = chapterListEntity.getData();
                        if (bookDocFragment.getActivity() != null) {
                            PlayDetailActivity fragmentActivity = (PlayDetailActivity)bookDocFragment.getActivity();
                            if (fragmentActivity != null) {
                                fragmentActivity.reloadPlaylistChapters(bookId);
                            }
                        }
                    }
                    // In normal mode the whole list goes to playback and the method returns here,
                    // leaving the pager and chapter detail untouched.
                    if (!playDetailActivity.onlyRead) {
                        playDetailActivity.playChapterList(chapterListEntity.getData());
                        return;
                    }
                    ((ActivityPlayDetailBinding)playDetailActivity.binding).viewPager.setCurrentItem(1);
                    // With a remembered chapter, the list is scanned for it. For example, with ids
                    // [a, b, c] and lastChapterId "b", the match at index 1 loads b. With "z", the
                    // loop ends and nothing is loaded, with no fallback to the first chapter.
                    if (playDetailActivity.lastChapterId != null) {
                        n3 = n2;
                        while (n3 < chapterListEntity.getData().size()) {
                            if (playDetailActivity.lastChapterId.equals(((ChapterListEntity.Chapter)((Object)chapterListEntity.getData().get(n3))).getId())) {
                                ((BookDetailViewModel)playDetailActivity.viewModel).loadChapterDetail(playDetailActivity.lastChapterId, playDetailActivity.bookId);
                                return;
                            }
                            ++n3;
                        }
                        return;
                    }
                    // With no remembered chapter, the first entry is loaded; an empty list loads
                    // nothing.
                    if (chapterListEntity.getData().size() > 0) {
                        ((BookDetailViewModel)playDetailActivity.viewModel).loadChapterDetail(((ChapterListEntity.Chapter)chapterListEntity.getData().get(0)).getId(), playDetailActivity.bookId);
                        return;
                    }
                }
                break;
            }
            // Book detail branch: both fragments are dereferenced without null checks, so they
            // must exist before the first detail arrives.
            case 2: {
                PlayDetailActivity playDetailActivity = this.activity;
                BookDetailEntity.BookDetail bookDetail = (BookDetailEntity.BookDetail)object;
                n2 = PlayDetailActivity.DEFAULT_INDEX;
                if (bookDetail != null) {
                    // Stored first because the like branch and updatePraiseIcon read the detail
                    // from the activity.
                    playDetailActivity.bookDetail = bookDetail;
                    BookDetailFragment bookDetailFragment = playDetailActivity.bookDetailFragment;
                    bookDetailFragment.bookDetail = bookDetail;
                    bookDetailFragment.bookId = bookDetail.getId();
                    ((FragmentBookDetailBinding)bookDetailFragment.binding).tvBookName.setText(bookDetail.getName());
                    ((FragmentBookDetailBinding)bookDetailFragment.binding).tvTitleBookName.setText(bookDetail.getName());
                    ((FragmentBookDetailBinding)bookDetailFragment.binding).tvSubscribeCount.setText(bookDetail.getFollow_count() + "人订阅");
                    ((FragmentBookDetailBinding)bookDetailFragment.binding).tvSubscribe.setText(bookDetailFragment.getString(bookDetail.getIs_Collection() == 0 ? R.string.add_fav_book : R.string.already_sub_book));
                    ImageLoader.loadImage(bookDetailFragment.getActivity(), bookDetail.getImage(), ((FragmentBookDetailBinding)bookDetailFragment.binding).ivBookCover);
                    ImageLoader.loadImage(bookDetailFragment.getActivity(), bookDetail.getImage(), ((FragmentBookDetailBinding)bookDetailFragment.binding).ivBookCoverBg);
                    if (bookDetailFragment.getActivity() != null) {
                        PlayDetailActivity fragmentActivity = (PlayDetailActivity)bookDetailFragment.getActivity();
                        if (fragmentActivity != null) {
                            fragmentActivity.updatePlaylistBookName(bookDetailFragment.bookDetail.getName());
                        }
                    }
                    BookDocFragment bookDocFragment = playDetailActivity.bookDocFragment;
                    bookDocFragment.bookDetail = bookDetail;
                    bookDocFragment.bookId = bookDetail.getId();
                    ((FragmentBookDocumentBinding)bookDocFragment.binding).tvBookName.setText(bookDetail.getName());
                    if (bookDocFragment.getActivity() != null) {
                        PlayDetailActivity fragmentActivity = (PlayDetailActivity)bookDocFragment.getActivity();
                        if (fragmentActivity != null) {
                            fragmentActivity.updatePlaylistBookName(bookDocFragment.bookDetail.getName());
                        }
                    }
                    // A non-empty text_color must be a string Color.parseColor accepts, or it
                    // throws IllegalArgumentException; a null or empty value uses the fixed
                    // fallback color.
                    int textColor = !TextUtils.isEmpty(bookDocFragment.bookDetail.getText_color()) ? Color.parseColor(bookDocFragment.bookDetail.getText_color()) : -657931;
                    ((FragmentBookDocumentBinding)bookDocFragment.binding).tvBookName.setTextColor(textColor);
                    ImageLoader.loadImage(playDetailActivity, bookDetail.getImage(), ((ActivityPlayDetailBinding)playDetailActivity.binding).avatarImage);
                    ((ActivityPlayDetailBinding)playDetailActivity.binding).subtitleTextView.setText(bookDetail.getVote_record());
                    ((ActivityPlayDetailBinding)playDetailActivity.binding).titleTextView.setText(bookDetail.getComment_count());
                    ((ActivityPlayDetailBinding)playDetailActivity.binding).descriptionTextView.setText((CharSequence)String.valueOf(bookDetail.getLaud_count()));
                    // Same rule as the text color: a non-empty background must parse, and an empty
                    // one uses a fixed fallback.
                    if (!TextUtils.isEmpty((CharSequence)playDetailActivity.bookDetail.getBackground())) {
                        ((ActivityPlayDetailBinding)playDetailActivity.binding).backgroundImage.setBackgroundColor(Color.parseColor((String)playDetailActivity.bookDetail.getBackground()));
                    } else {
                        ((ActivityPlayDetailBinding)playDetailActivity.binding).backgroundImage.setBackgroundColor(-3619913);
                    }
                    // Runs after bookDetail is replaced, so the icon reflects the new is_laud
                    // value.
                    playDetailActivity.updatePraiseIcon();
                }
                break;
            }
            // Like branch: type 1 marks the book liked and adds one to the count; any other type
            // unmarks it and subtracts one. For example, a count of 5 becomes 6 on type 1 and 4 on
            // type 0. The count is changed locally, not reloaded.
            case 1: {
                PlayDetailActivity playDetailActivity = this.activity;
                LikeCommentEntity.LikeComment likeComment = (LikeCommentEntity.LikeComment)object;
                n = PlayDetailActivity.DEFAULT_INDEX;
                if (likeComment != null) {
                    if (likeComment.getType() == 1) {
                        playDetailActivity.bookDetail.setIs_laud(1);
                        BookDetailEntity.BookDetail bookDetail = playDetailActivity.bookDetail;
                        bookDetail.setLaud_count(bookDetail.getLaud_count() + 1);
                    } else {
                        playDetailActivity.bookDetail.setIs_laud(0);
                        BookDetailEntity.BookDetail bookDetail = playDetailActivity.bookDetail;
                        bookDetail.setLaud_count(bookDetail.getLaud_count() - 1);
                    }
                    playDetailActivity.updatePraiseIcon();
                    ((ActivityPlayDetailBinding)playDetailActivity.binding).descriptionTextView.setText((CharSequence)String.valueOf(playDetailActivity.bookDetail.getLaud_count()));
                    return;
                }
                break;
            }
            // Chapter detail branch: getContent() must not be null, since contains is called on it
            // directly.
            case 0: {
                PlayDetailActivity playDetailActivity = this.activity;
                ChapterDetailEntity.ChapterDetail chapterDetail = (ChapterDetailEntity.ChapterDetail)object;
                n = PlayDetailActivity.DEFAULT_INDEX;
                if (chapterDetail != null) {
                    BookDocFragment bookDocFragment = playDetailActivity.bookDocFragment;
                    if (bookDocFragment != null) {
                        bookDocFragment.chapterDetail = chapterDetail;
                        // Content with "-->" markers is shown from the top and finished after a short delay
                        if (!chapterDetail.getContent().contains("-->")) {
                            // Content without the marker skips parseLrc and calls clearLrcText
                            // instead.
                            bookDocFragment.clearLrcText();
                        } else {
                            ((FragmentBookDocumentBinding)bookDocFragment.binding).nestedScrollView.scrollTo(0, 0);
                            bookDocFragment.parseLrc();
                            ((FragmentBookDocumentBinding)bookDocFragment.binding).nestedScrollView.postDelayed(new BookDocResetTask(bookDocFragment), 200L);
                        }
                        // A null name keeps whatever chapter title was shown before.
                        String name = chapterDetail.getName();
                        if (name != null) {
                            ((FragmentBookDocumentBinding)bookDocFragment.binding).tvChapterName.setText(name);
                        }
                    }
                    // Held as BaseFragment, so its binding is cast to FragmentBookDetailBinding to
                    // reach the chapter title.
                    BaseFragment bookDetailFragment = playDetailActivity.bookDetailFragment;
                    if (bookDetailFragment != null) {
                        String name = chapterDetail.getName();
                        if (name != null) {
                            ((FragmentBookDetailBinding)bookDetailFragment.binding).tvChapterName.setText(name);
                        }
                        // Returning here or falling to the break below has the same effect, since
                        // nothing follows the switch.
                        return;
                    }
                }
                break;
            }
        }
    }

    public PlayDetailObserver(PlayDetailActivity playDetailActivity, int n) {
        this.type = n;
        this.activity = playDetailActivity;
    }
}
