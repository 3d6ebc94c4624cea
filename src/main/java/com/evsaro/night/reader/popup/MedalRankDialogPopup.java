/*
 * Displays the user's medal rank, grade and sign-in progress in a dialog whose data comes from an
 * API request started when the popup is constructed. Views are looked up into public fields. The
 * request result goes to MedalRankDataConsumer and a failure goes to MedalRankErrorConsumer, and
 * each is given this popup.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.popup.callback.MedalRankDataConsumer;
import app.popup.callback.MedalRankErrorConsumer;

public class MedalRankDialogPopup extends BaseBasePopupWindow {
    public TextView gradeText;
    public TextView topText;
    public TextView signCountText;
    public SeekBar progressBar;
    public TextView gradeTitleText;
    public TextView nextSignCountText;
    public TextView contentText;
    public ConstraintLayout contentLayout;
    public Context context;

    public MedalRankDialogPopup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_madel_rank);
        // Taps outside do not close the dialog, so the close icon wired below is how the user
        // closes it.
        setOutSideDismiss(false);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_tv);
        gradeText = (TextView) findViewById(R.id.tv_grade);
        topText = (TextView) findViewById(R.id.tv_top);
        signCountText = (TextView) findViewById(R.id.tv_sign_count);
        progressBar = (SeekBar) findViewById(R.id.progress);
        gradeTitleText = (TextView) findViewById(R.id.tv_grade_txt);
        nextSignCountText = (TextView) findViewById(R.id.tv_next_sign_count);
        contentText = (TextView) findViewById(R.id.tv_content);
        // The seek bar only shows progress; disabling it stops the user from dragging the thumb.
        progressBar.setEnabled(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The request starts in the constructor, before show. Work runs on the io scheduler and
        // results arrive on the main thread, where views may be updated, and the subscription is
        // kept through addDisposable.
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getMedalRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedalRankDataConsumer(this),
                        new MedalRankErrorConsumer(this)));
    }
}
