/*
 * Carries the controller and attempt number of one insert load, so a failed load can start the
 * next attempt.
 */
package app.ads;

public class InsertRetryCallback implements InsertAdControl.RetryCallback {
    public final InsertAdControl control;
    public final int retryCount;
    
    public InsertRetryCallback(InsertAdControl control, int retryCount) {
        this.control = control;
        this.retryCount = retryCount;
    }
}
