/*
 * Shows a progress bar that fills over about five seconds while a queryProgress request for the
 * given id runs at the same time. The request's outcome goes to ProgressPopupSuccessConsumer or
 * ProgressPopupErrorConsumer with this popup. When the animation completes it sets timerDone.
 * showHintIfReady reveals the hint text and close button only when dataLoaded and timerDone are
 * both true.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sousou.night.reader.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.popup.callback.ProgressPopupErrorConsumer;
import app.popup.callback.ProgressPopupSuccessConsumer;

public class ProgressPopup extends BaseBasePopupWindow {

    public interface OnCloseListener {
        public void onClose();
    }

    public ProgressBar progressBar;
    public TextView hintText;
    public TextView closeText;
    public int requestId;
    public String hint;

    /**
     * Both flags start false, and the hint appears only after each has been set, whichever of the
     * request and the timer finishes first.
     */
    public boolean dataLoaded;
    public boolean timerDone;

    public ProgressPopup(Context context, int requestId, final OnCloseListener listener) {
        super(context);
        setContentView(R.layout.popup_progress);
        this.requestId = requestId;
        progressBar = (ProgressBar) findViewById(R.id.pb);
        hintText = (TextView) findViewById(R.id.pop_hint_tv);
        closeText = (TextView) findViewById(R.id.tv_close);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the popup is dismissed either way.
                if (listener != null) {
                    listener.onClose();
                }
                dismiss();
            }
        });
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .queryProgress(this.requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressPopupSuccessConsumer(this),
                        new ProgressPopupErrorConsumer(this)));

        // Ticks every 100 ms. take(51) yields the values 0 to 50, which become progress 0, 2, ...,
        // 100, so the bar fills in about 5.1 s before onComplete runs.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(51)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The timer subscription is tracked alongside the request subscription.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long num) {
                        progressBar.setProgress((int) (num * 2));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        timerDone = true;
                        showHintIfReady(ProgressPopup.this);
                    }
                });
    }

    // Shows the hint and close button once both the request and the progress animation have finished.
    public static void showHintIfReady(ProgressPopup popup) {
        if (popup.dataLoaded && popup.timerDone) {
            // An empty or null hint keeps whatever text the view already has, but the view is
            // still made visible.
            if (!TextUtils.isEmpty(popup.hint)) {
                popup.hintText.setText(popup.hint);
            }
            popup.hintText.setVisibility(View.VISIBLE);
            popup.closeText.setVisibility(View.VISIBLE);
        }
    }

}
