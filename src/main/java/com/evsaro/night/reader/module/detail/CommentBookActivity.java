/*
 * Lets a user rate and review a book. The action bar button reads the star rating and the trimmed
 * text, checks both, and passes them to the view model with the bookId taken from the route
 * extras. A successful submission arrives through submitState. It shows a toast, posts a
 * CommentSuccessEvent for other screens and closes the page.
 */
package com.evsaro.night.reader.module.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityCommentBookBinding;
import com.evsaro.night.reader.event.CommentSuccessEvent;
import com.evsaro.night.reader.module.detail.vm.CommentBookViewModel;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import app.playdetail.TextInputUtils;

import toast.ToastUtil;

@Route(path = "/comment/book")
public class CommentBookActivity extends BaseActivity<CommentBookViewModel,ActivityCommentBookBinding> implements View.OnClickListener {
    @Autowired
    public String bookId;

    @Override
    public void initData() {
    }

    public static final int defaultValue = 0;

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.comment_book_title));
        setActionBarButton(true, getString(R.string.comment_book), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar's float rating is doubled and truncated before sending, so 3.5 stars is
                // sent as "7" and 5 stars as "10".
                float rating = binding.ratingBar.getRating();
                final String content = TextInputUtils.getTrimmedText(binding.edContent);
                // Empty or whitespace-only text is rejected, and the input's own hint is shown as
                // the toast message.
                if (content.length() == defaultValue) {
                    ToastUtil.show(binding.edContent.getHint());
                    return;
                }
                // Below 0.5 means no star has been chosen. This check only catches a bar left
                // untouched, because the listener below lifts a user-set zero back to one star.
                if (rating < 0.5) {
                    ToastUtil.show("请先评分");
                    return;
                }
                // the view model takes the score on a ten point scale
                viewModel.submitComment(bookId, String.valueOf((int)((2*rating))), content, null);

            }
        });

        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A user cannot drag the rating to zero; it snaps back to one star. Programmatic
                // changes, with fromUser false, are left alone.
                if (fromUser && rating == defaultValue) {
                    binding.ratingBar.setRating(1);
                }
            }
        });

        viewModel.submitState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only a null value is ignored; any non-null Boolean is treated as a finished
                // submission.
                final Boolean isSubmit = (Boolean) o;
                if (isSubmit != null){
                    ToastUtil.show(getString(R.string.comment_book_success));
                    EventBusHelper.getInstance().post(new CommentSuccessEvent());
                    finish();
                }
            }
        });



    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_comment_book;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }
}
