/*
 * Bottom sheet listing the clock options in CLOCK_OPTIONS, capped at 90% of screen height.
 * onCreate builds the list, taking the adapter's initial selection from the shared
 * AudioController's chapterIndexTemp. It hands row taps to StopListenClockItemClickListener, which
 * either reports the chosen option through OnClockSelectedListener or, for the last entry, opens
 * the custom popup. The close text dismisses the sheet.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.adapter.StopListenClockAdapter;
import com.sousou.night.reader.R;

import java.util.Arrays;
import java.util.List;

import app.util.ScreenUtils;

public class StopListenClockBottomPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Order matters: the item-click listener treats the last entry as the custom option, so new
     * presets must be inserted before it.
     */
    public static final List<String> CLOCK_OPTIONS = Arrays.asList("不开启", "播完当前声音", "10分钟", "20分钟", "30分钟", "60分钟", "90分钟", "120分钟", "150分钟", "自定义");

    public RecyclerView recyclerView;
    public StopListenClockAdapter adapter;
    public Context context;
    public OnClockSelectedListener listener;

    public StopListenClockBottomPopup(@NonNull Context context, OnClockSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_setup_clock;
    }

    @Override
    public int getMaxHeight() {
        // For example, a 2000 px tall screen gives a maximum sheet height of 1800 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.9f);
    }

    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.rv_clock);
        TextView closeText = findViewById(R.id.tv_close);
        closeText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StopListenClockAdapter(CLOCK_OPTIONS, AudioController.SingletonHolder.instance.chapterIndexTemp);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StopListenClockItemClickListener(this));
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
        if (v.getId() == R.id.tv_close) {
            dismiss();
        }
    }

    public interface OnClockSelectedListener {
        /**
         * position is the index into CLOCK_OPTIONS, and clockOption is the text at that index.
         */
        void onClockSelected(String clockOption, int position);
    }
}
