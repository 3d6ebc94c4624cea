/*
 * Copies the tapped log entry to the system clipboard under the label "wallet" and shows a
 * confirmation toast. It reaches the entry through the consumer's activity and that activity's
 * logAdapter.
 */
package app.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.test.BridgeActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import toast.ToastUtil;

public class ClipboardItemClickListener implements OnItemClickListener {

    public final CheckNetWorkPwdConsumer checkNetWorkPwdConsumer;

    public ClipboardItemClickListener(CheckNetWorkPwdConsumer checkNetWorkPwdConsumer) {
        this.checkNetWorkPwdConsumer = checkNetWorkPwdConsumer;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BridgeActivity activity = checkNetWorkPwdConsumer.activity;
        // Reads from activity.logAdapter instead of the adapter argument; when
        // CheckNetWorkPwdConsumer attached this listener, both refer to the same adapter.
        String item = activity.logAdapter.getData().get(position);
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("wallet", item);
        // Replaces whatever clip was on the system clipboard before.
        manager.setPrimaryClip(data);
        ToastUtil.show("复制成功");
    }
}
