/*
 * Handles the result of a network-password check. When the result reports success, it makes five
 * sections of the BridgeActivity binding visible. If any request URLs have been logged, it also
 * lists them in the rvLog RecyclerView, with copy-on-tap.
 */
package app.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.night.reader.entity.CheckNetWorkPwdEntity;
import com.evsaro.night.reader.module.test.BridgeActivity;
import com.evsaro.night.reader.module.test.adapter.LogAdapter;

import io.reactivex.functions.Consumer;


import app.ReaderApplication;

public class CheckNetWorkPwdConsumer implements Consumer<CheckNetWorkPwdEntity> {

    /**
     * Public so that ClipboardItemClickListener can reach the activity and its logAdapter through
     * this consumer.
     */
    public final BridgeActivity activity;

    public CheckNetWorkPwdConsumer(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CheckNetWorkPwdEntity checkNetWorkPwdEntity) {
        // Both the response code and data.has must equal 1; any other result leaves every view as
        // it was.
        if (checkNetWorkPwdEntity.getCode() == 1 && checkNetWorkPwdEntity.getData().getHas() == 1) {
            activity.binding.titleView.setVisibility(View.VISIBLE);
            activity.binding.infoView.setVisibility(View.VISIBLE);
            activity.binding.inputView.setVisibility(View.VISIBLE);
            activity.binding.actionView.setVisibility(View.VISIBLE);
            activity.binding.hintView.setVisibility(View.VISIBLE);

            // With an empty request log, no adapter or click listener is created.
            if (ReaderApplication.urls.size() > 0) {
                // The adapter wraps ReaderApplication.urls, and the click listener reads entries from this
                // adapter at tap time.
                activity.logAdapter = new LogAdapter(ReaderApplication.urls);
                // The RecyclerView lays out no rows without a layout manager, so one is set
                // together with the adapter.
                activity.binding.rvLog.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvLog.setAdapter(activity.logAdapter);
                // The listener is given this consumer instead of the adapter, so it looks up
                // activity.logAdapter each time a row is tapped.
                activity.logAdapter.setOnItemClickListener(new ClipboardItemClickListener(this));
            }
        }
    }
}
