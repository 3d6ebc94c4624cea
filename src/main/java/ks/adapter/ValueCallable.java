/*
 * Callable that returns the owner's current status each time it is called.
 */
package ks.adapter;

import java.util.concurrent.Callable;

public class ValueCallable implements Callable {
    public final AdController owner;

    public ValueCallable(AdController owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return owner.getStatus();
    }
}
