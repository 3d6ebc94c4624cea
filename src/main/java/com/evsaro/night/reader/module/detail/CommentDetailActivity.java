/*
 * Shows one book review with its replies and lets a logged-in user post a reply. A header view
 * sits above a RecyclerView of replies. It holds the review's stars, text, author and time, and
 * the book name, author and cover passed in the route extras. Replies first come from the
 * comment's embedded list and are then replaced by the view model's replyComments. A successful
 * reply, seen on submitState, reloads the list and posts a CommentSuccessEvent. Tapping the bottom
 * bar opens a reply popup, or the login route when the user is signed out.
 */
package com.evsaro.night.reader.module.detail;

import user.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.PopupInfo;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityCommentDetailBinding;
import com.evsaro.night.reader.databinding.LayoutCommentDetailHeaderBinding;
import com.evsaro.night.reader.entity.BookCommentEntity;
import com.evsaro.night.reader.event.CommentSuccessEvent;
import com.evsaro.night.reader.module.detail.adapter.ReplyListAdapter;
import com.evsaro.night.reader.module.detail.vm.CommentBookViewModel;
import com.evsaro.night.reader.popup.BookCommentBottomPopup;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import app.playdetail.BookCommentListener;
import app.playdetail.CommentDetailPopupListener;

import toast.ToastUtil;

@Route(path = "/comment/book/detail")
public class CommentDetailActivity extends BaseActivity<CommentBookViewModel, ActivityCommentDetailBinding> implements View.OnClickListener {
    @Autowired
    public BookCommentEntity.BookComment comment;
    @Autowired
    public String bookName;
    @Autowired
    public String authorName;
    @Autowired
    public String bookCover;

    public ReplyListAdapter replyAdapter;
    public LayoutCommentDetailHeaderBinding headerBinding;

    private List<Object> mList = new ArrayList<>();

    @Override
    public void initData() {
        // Fetches the reply list by comment id; results arrive through replyComments.
        viewModel.loadReplies(comment.getId());
    }
    public static final int defaultValue = 0;
    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_book_detail_comment_detail_title));
        binding.setClickListener(this);
        // Unlike the review page, a successful reply keeps this screen open, so the refreshed list
        // can show the new reply.
        viewModel.submitState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                final Boolean isChanged = (Boolean) o;
                if (isChanged != null) {
                    ToastUtil.show(getString(R.string.hint_reply_success));
                    // The whole list is fetched again by comment id rather than the new reply
                    // being added locally.
                    viewModel.loadReplies(comment.getId());
                    EventBusHelper.getInstance().post(new CommentSuccessEvent());
                }
            }
        });

        // headerBinding and replyAdapter are assigned further down in initView, and this callback
        // needs both to be set before it first runs.
        viewModel.replyComments.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List replyList = (List) o;
                // A null list is ignored. An empty list still reaches the adapter, clearing old
                // rows while the empty placeholder is shown.
                if (replyList != null) {
                    if (replyList.size() > defaultValue) {
                        headerBinding.layoutEmpty.setVisibility(View.GONE);
                    } else {
                        headerBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                    replyAdapter.setList(replyList);
                }
            }
        });

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_comment_detail_header, null, false);
        headerBinding.setClickListener(this);
        // The adapter starts with the replies embedded in the comment, so they show before
        // loadReplies returns. comment must be non-null here and in initData.
        replyAdapter = new ReplyListAdapter(this.comment.getSon());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(replyAdapter);
        // The header is added as an adapter header view, so it scrolls with the replies and the
        // empty placeholder sits under it.
        replyAdapter.addHeaderView(headerBinding.getRoot());

        // star_num is on a ten point scale, the star view shows five
        headerBinding.ratingStar.setStar(comment.getStar_num() / 2f);
        headerBinding.tvContent.setText(comment.getText());
        headerBinding.tvUserName.setText(comment.getUser_name());
        headerBinding.tvTime.setText(comment.getAddtime());
        headerBinding.tvBookName.setText(bookName);
        headerBinding.tvAuthor.setText(authorName);
        ImageLoader.load(this, comment.getUser_avatar(), headerBinding.ivAvatar);
        ImageLoader.load(this, bookCover, headerBinding.ivCover);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the bottom bar has a case; other clicks routed to this listener do nothing.
        switch (v.getId()) {
            case R.id.cl_bottom:
                if (UserManager.getInstance().isLogin()) {
                    // A new popup is built on each tap, with its listeners bound to this activity.
                    final BookCommentBottomPopup commentBottomPopup = new BookCommentBottomPopup(this, new BookCommentListener(this));
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.dismissOnBackPressed = Boolean.TRUE;
                    // destroyOnDismiss means a dismissed popup is not reused, which is why each
                    // tap builds a new one.
                    popupInfo.destroyOnDismiss = true;
                    popupInfo.callback = new CommentDetailPopupListener(this);
                    commentBottomPopup.popupInfo = popupInfo;
                    commentBottomPopup.show();
                } else {
                    // A signed-out user is sent to the login route, and no reply popup is opened.
                    app.router.RouteNavigator.navigate("/login/login");
                }

                break;
        }
    }
}
