/*
 * Bottom sheet for voting month tickets for one book. onCreate wires the views, builds the success
 * and fail dialogs and calls loadTicketInfo. On code 1 that request caches the record in
 * ticketEntity and shows the book's name, cover, ticket count and the user's remaining tickets.
 * Tapping a ticket card sets selectedTicketType and restyles both cards. Tapping vote sends the
 * chosen amount through setVoteRecord, passing the result to VoteMonthTicketConsumer and errors to
 * VoteMonthTicketErrorConsumer.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.night.reader.entity.BookMonthTicketEntity;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.callback.SharedListTapHandler;
import callback.VoteMonthTicketErrorConsumer;
import app.http.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import image.ImageLoader;

import toast.ToastUtil;

import util.ClickableSpanBuilder;

public class VoteMonthTicketBottomPopup extends BaseBottomPopupView implements View.OnClickListener {

    public static final int VOTE_MONTH_FLAG = 0;
    public ShapeableImageView bookCoverImage;
    public TextView bookNameText, bookTicketCountText, userTicketCountText;

    public ConstraintLayout oneTicketLayout, allTicketLayout;
    public TextView voteText;
    public TextView voteOneText, voteAllText, oneTicketNameText, allTicketNameText;
    public View oneDotView, allDotView;

    public Context context;
    public VoteMonthTicketCallback callback;
    /**
     * Last successful ticket-record response; it stays null until loadTicketInfo succeeds, and the
     * vote tap checks for that before reading it.
     */
    public BookMonthTicketEntity ticketEntity;

    public String bookId;
    /**
     * 1 votes a single ticket and 2 votes all remaining tickets. The cards keep their layout
     * styling until the first card tap runs refreshTicketTypeView.
     */
    public int selectedTicketType = 1;

    public VoteSuccessDialogPopup successPopup;
    public VoteFailDialogPopup failPopup;

    public VoteMonthTicketBottomPopup(@NonNull Context context, String bookId, VoteMonthTicketCallback callback) {
        super(context);
        this.context = context;
        this.bookId = bookId;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vote_month_ticket;
    }

    @Override
    public void onCreate() {
        bookNameText = findViewById(R.id.tv_book_name);
        bookCoverImage = findViewById(R.id.iv_book_cover);
        bookTicketCountText = findViewById(R.id.tv_book_ticket_count);
        userTicketCountText = findViewById(R.id.tv_user_ticket_count);

        oneTicketLayout = findViewById(R.id.cl_one_ticket);
        allTicketLayout = findViewById(R.id.cl_all_ticket);
        voteText = findViewById(R.id.tv_vote);

        oneTicketLayout.setOnClickListener(this);
        allTicketLayout.setOnClickListener(this);
        voteText.setOnClickListener(this);

        voteOneText = findViewById(R.id.tv_vote_one);
        voteAllText = findViewById(R.id.tv_vote_all);
        oneTicketNameText = findViewById(R.id.tv_one_ticket_name);
        allTicketNameText = findViewById(R.id.tv_all_ticket_name);
        oneDotView = findViewById(R.id.view_one_dot);
        allDotView = findViewById(R.id.view_all_dot);

        successPopup = new VoteSuccessDialogPopup(context);
        // Both dialogs are built once per onCreate and reused; the fail dialog's callback is a
        // SharedListTapHandler wrapping this sheet.
        failPopup = new VoteFailDialogPopup(context, new SharedListTapHandler(this));
        loadTicketInfo();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cl_one_ticket) {
            selectedTicketType = 1;
            refreshTicketTypeView();
        } else if (viewId == R.id.cl_all_ticket) {
            selectedTicketType = 2;
            refreshTicketTypeView();
        } else if (viewId == R.id.tv_vote) {
            // A vote tap before the record has loaded retries the fetch and sends nothing.
            if (ticketEntity == null) {
                loadTicketInfo();
                return;
            }
            // No tickets left to vote with
            if (ticketEntity.getData().getUserVoteRecord() == 0) {
                // The isShowing check keeps repeated taps from reopening the fail dialog while it
                // is already up.
                if (failPopup != null && !failPopup.isShowing()) {
                    failPopup.setPopupGravity(Gravity.CENTER)
                            .showPopupWindow();
                }
                return;
            }
            String num;
            // For example, with 7 tickets left, type 1 sends "1" and type 2 sends "7", the full
            // count from the cached record.
            if (selectedTicketType == 1) {
                num = "1";
            } else {
                num = String.valueOf(ticketEntity.getData().getUserVoteRecord());
            }
            // As with loadTicketInfo, the request runs on the io scheduler and both consumers run
            // on the main thread.
            addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                    .setVoteRecord(bookId, num)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VoteMonthTicketConsumer(VoteMonthTicketBottomPopup.this),
                            new VoteMonthTicketErrorConsumer(VoteMonthTicketBottomPopup.this)));
        }
    }

    public final void loadTicketInfo() {
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getBookVoteRecord(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 1) {
                        ticketEntity = result;
                        bookNameText.setText(result.getData().getBook_name());
                        ImageLoader.loadImage(context, result.getData().getBook_image(), bookCoverImage);
                        String ticketCount = result.getData().getMonthNum();
                        // An empty or null month count is shown as "0", so the highlight below
                        // always covers at least one character.
                        if (TextUtils.isEmpty(ticketCount)) {
                            ticketCount = "0";
                        }
                        String userTicket = String.valueOf(result.getData().getUserVoteRecord());
                        // The highlight runs from offset 5 to 5 plus the count's length, for
                        // example 5 to 7 for "12"; the user line uses 3 instead. These offsets
                        // must match where each string resource places its argument.
                        bookTicketCountText.setText(ClickableSpanBuilder.build(context.getString(R.string.text_dialog_receive_month_ticket, ticketCount), ContextCompat.getColor(context, R.color.c_E71422), 5, ticketCount.length() + 5));
                        userTicketCountText.setText(ClickableSpanBuilder.build(context.getString(R.string.text_dialog_user_month_ticket, userTicket), ContextCompat.getColor(context, R.color.c_E71422), 3, userTicket.length() + 3));
                    } else {
                        ToastUtil.show(result.getMsg());
                    }
                }, throwable -> {
                    // Errors carrying a message are toasted; errors without one leave the sheet
                    // unchanged with no feedback.
                    if (!TextUtils.isEmpty(throwable.getMessage())) {
                        ToastUtil.show(throwable.getMessage());
                    }
                }));
    }

    /**
     * Restyles both cards as a pair. The selected card gets colorPrimary text, the primary dotted
     * line and the red background; the other gets c_333333 text, the fff dotted line and the gray
     * background.
     */
    public final void refreshTicketTypeView() {
        if (selectedTicketType == 1) {
            voteOneText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            voteAllText.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
            oneTicketNameText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            allTicketNameText.setTextColor(ContextCompat.getColor(context, R.color.c_333333));

            oneDotView.setBackgroundResource(R.drawable.dotted_ver_line_primary);
            allDotView.setBackgroundResource(R.drawable.dotted_ver_line_fff);

            oneTicketLayout.setBackgroundResource(R.mipmap.bg_month_ticket_red);
            allTicketLayout.setBackgroundResource(R.mipmap.bg_month_ticket_gray);
        } else {
            voteOneText.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
            voteAllText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            oneTicketNameText.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
            allTicketNameText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


            oneDotView.setBackgroundResource(R.drawable.dotted_ver_line_fff);
            allDotView.setBackgroundResource(R.drawable.dotted_ver_line_primary);

            oneTicketLayout.setBackgroundResource(R.mipmap.bg_month_ticket_gray);
            allTicketLayout.setBackgroundResource(R.mipmap.bg_month_ticket_red);
        }
    }

    public interface VoteMonthTicketCallback {
        void onTicketVoted();
    }
}
