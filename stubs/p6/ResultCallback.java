/* Stand-in for the AndPermission-style permission library behind app.util.PermissionUtils: the
   granted-result action. */
package p6;

/**
 * Receives the permissions granted by a request.
 */
public interface ResultCallback<T> {
    void onResult(T data);
}
