/*
 * Runnable that, when posted to a view, writes the captured ping text into the result view of the
 * task's enclosing activity.
 */
package com.evsaro.night.reader.module.settings;

public class PingOutputUpdater implements Runnable {
    public final NetworkCheckActivity.PingTask task;
    public final String text;

    public PingOutputUpdater(NetworkCheckActivity.PingTask task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public void run() {
        task.outer.binding.resultTextView.setText(this.text);
    }
}
