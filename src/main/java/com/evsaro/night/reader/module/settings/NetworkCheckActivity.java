/*
 * Lets the user ping a host typed into the edit field and shows the raw ping output plus a success
 * or fail verdict. A click on the check button starts PingTask off the main thread. The task reads
 * the host, posts a NetworkCheckTask with the same StringBuilder after 10 ms, then runs the ping
 * process and collects its output into that builder. It then posts a PingOutputUpdater after 300
 * ms so the final text is set on the result view from the UI thread.
 */
package com.evsaro.night.reader.module.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.update.NetworkCheckTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.ActivityNetworkCheckBinding;
import com.sousou.night.reader.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@Route(path = "/network/check")
public class NetworkCheckActivity extends BaseActivity<NoViewModel, ActivityNetworkCheckBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        setTitle(getString(R.string.text_network_check));

        // Prefills a default host so the check can run without typing.
        binding.domainEditText.setText("service.example");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_now: {
                // The empty argument array is ignored, because doInBackground reads the host from
                // the edit field itself.
                new PingTask().execute(new String[0]);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_network_check;
    }

    @Override
    public void initData() {
    }

    /**
     * Raw AsyncTask, so the unchecked warnings from its untyped generics are suppressed.
     */
    @SuppressWarnings("unchecked")
    public class PingTask extends AsyncTask {
        // enclosing activity, used by PingOutputUpdater to show the result
        final NetworkCheckActivity outer = NetworkCheckActivity.this;

        @Override
        public Object doInBackground(Object[] objects) {  // objects,是执行该后台线程要使用的参数
            String domain = binding.domainEditText.getEditableText().toString().trim();
            // -c 3 sends three echo requests and -w 100 caps the whole run at 100 seconds.
            String[] command = {"ping", "-c", "3", "-w", "100", domain};
            StringBuilder builder = new StringBuilder();
            NetworkCheckTask networkCheckTask = new NetworkCheckTask(NetworkCheckActivity.this, builder, domain);
            binding.domainEditText.postDelayed(networkCheckTask, 10);
            Process process = null;
            try {
                // A host starting with "-" would be read by ping as an option, so it is rejected
                // and reported as "fail".
                if (domain.startsWith("-")) {
                    throw new IOException("invalid host: " + domain);
                }
                process = Runtime.getRuntime().exec(command);
                int status = process.waitFor();
                InputStream errorInput = process.getInputStream();
                BufferedReader buffRead = new BufferedReader(new InputStreamReader(errorInput));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = buffRead.readLine()) != null)
                    buffer.append(line + "\n");
                System.out.println("Return ============" + buffer.toString());
                builder.append(buffer.toString() + "\n");
                // Exit status 0 means ping got replies, so "success" is appended; any other status
                // appends "fail" after the output.
                if (status == 0) {
                    builder.append("success");
                } else {
                    builder.append("fail");
                }
            } catch (IOException e) {
                e.printStackTrace();
                builder.append("fail");
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that catching InterruptedException cleared, so later
                // code can still see it.
                Thread.currentThread().interrupt();
                builder.append("fail");
            } finally {
                // Runs on every path, so the child process is ended even when reading its output
                // fails.
                if (process != null) {
                    process.destroy();
                }
            }
            String res = builder.toString();
            // Posting through the view runs the updater on the UI thread, where setText is
            // allowed.
            binding.domainEditText.postDelayed(new PingOutputUpdater(this, res), 300);
            Log.i("ping", res);
            return res;
        }
    }
}
