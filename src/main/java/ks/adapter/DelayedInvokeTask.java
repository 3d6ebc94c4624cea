/*
 * Runnable that calls the owner's onDelayedInvoke, so that call can be scheduled for later.
 */
package ks.adapter;

public class DelayedInvokeTask implements Runnable {
    public final AdController owner;

    public DelayedInvokeTask(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onDelayedInvoke();
    }
}
